/*
 * Checks the ApiService built by AppModule against the catalogue server that
 * CatalogueServer.start() launches once for the whole class. The URL that start returns is stored
 * in the system property named by AppModule.BASE_URL_PROPERTY before the service is built. All
 * three tests share the one static service and only read data, so their order does not matter.
 * They cover paging through one type, keyword search with paging, and the hot list's ordering by
 * hotPriority.
 */
package com.talberen.mcpecenter.mods.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.component.AppModule;
import app.menu.HotItemsResponse;
import app.model.catalog.Addon;
import app.model.catalog.Item;
import catalogue.CatalogueServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApiServiceTest {
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set before provideApiService runs so that the service it builds targets
        // the URL just returned.
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
        api = new AppModule().provideApiService();
    }

    @AfterClass
    public static void stopServer() {
        CatalogueServer.stop();
    }

    /**
     * Reduces items to their names so that whole pages can be compared with one List equality
     * check.
     */
    private static List<String> names(List<Item> items) {
        List<String> names = new ArrayList<>();
        for (Item item : items) {
            names.add(item.itemName);
        }
        return names;
    }

    @Test
    public void pagesOfOneTypeComeBackInTurn() {
        // The calls pass page size 10, page 1 or 2, and type 1. Type 1 has 11 items, so page 1
        // holds ten and page 2 holds the one left over, and the page-2 total of 11 confirms the
        // count.
        Addon first = api.getItemByType(10, 1, 1).blockingGet();
        Addon second = api.getItemByType(10, 2, 1).blockingGet();
        assertEquals(10, first.items.size());
        assertEquals("Castle Builder", first.items.get(0).itemName);
        assertEquals(List.of("Castle Guards"), names(second.items));
        assertEquals(11, second.pagination.total);
        for (Item item : first.items) {
            assertEquals("1", item.typeId);
        }
        assertTrue(first.items.get(0).fileUrl.endsWith("/files/castle_builder.mcaddon"));
        // Type 3 in server order. The detail tests take index 0 of this type (Sky Island), and the
        // list test expects exactly these three items.
        assertEquals(List.of("Sky Island", "Parkour Tower", "Stone City"), names(api.getItemByType(10, 1, 3).blockingGet().items));
    }

    @Test
    public void searchFindsNamesContainingTheKeyword() {
        // searchItem takes keyword, page size and page. The lower-case keyword matches the
        // capitalized names, and a page size of 1 with page 2 leaves only the second match.
        assertEquals(List.of("Castle Builder", "Castle Guards"), names(api.searchItem("castle", 10, 1).blockingGet().items));
        assertEquals(List.of("Castle Guards"), names(api.searchItem("castle", 1, 2).blockingGet().items));
        // A keyword with no match still returns a response, with an empty item list and a
        // pagination total of 0, not an error.
        HotItemsResponse none = api.searchItem("submarine", 10, 1).blockingGet();
        assertEquals(0, none.items.size());
        assertEquals(0, none.pagination.total);
    }

    @Test
    public void hotListIsOrderedByHotPriority() {
        List<Item> hot = api.getHotItemsHome(100, 1).blockingGet().items;
        assertEquals("Desert Temple Seed", hot.get(0).itemName);
        assertEquals(10, hot.get(0).hotPriority);
        // Each pair of neighbours must not rise in hotPriority; equal priorities are allowed.
        for (int i = 1; i < hot.size(); i++) {
            assertTrue(hot.get(i - 1).hotPriority >= hot.get(i).hotPriority);
        }
        // A page size of 3 must give the same first three names, in the same order, as the page of
        // 100.
        assertEquals(names(hot.subList(0, 3)), names(api.getHotItemsHome(3, 1).blockingGet().items));
    }
}
