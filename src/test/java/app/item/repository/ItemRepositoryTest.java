/*
 * Checks ItemRepository against the catalogue server started in setUp and a fresh local database,
 * both built through the app's own dependency providers. Each test takes its items from the server
 * through fromServer, so each starts with no flags set. The tests check how saving favourites and
 * marking downloads combine for one itemId, how a file download reports its progress, and that the
 * two asset loaders read their entries. setUp must set the base-URL property before AppModule
 * builds the API service, and tearDown closes the database and stops the server.
 */
package app.item.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.di.component.AppModule;
import app.di.component.DatabaseDaoProvider;
import app.di.component.DatabaseProvider;
import app.di.component.DatabaseModule;
import app.item.repository.source.FabLoader;
import app.item.repository.source.ItemDao;
import app.item.repository.source.ItemLocalDataSource;
import app.item.repository.source.LanguageLoader;
import app.menu.FaqEntry;
import app.menu.LanguageEntry;
import app.model.catalog.DownloadProgress;
import app.model.catalog.Item;
import app.network.di.ApiServiceHolder;
import catalogue.CatalogueServer;
import com.talberen.mcpecenter.mods.data.source.db.LocalDatabase;
import io.reactivex.Single;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemRepositoryTest {
    private LocalDatabase database;
    private ItemRepository repository;

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Set before provideApiService below runs, so the service is built with the URL that start
        // returns.
        System.setProperty(AppModule.BASE_URL_PROPERTY, CatalogueServer.start());
        DatabaseModule module = new DatabaseModule();
        // The providers get the application and the database through lambdas, so the DAO works on
        // the same database instance that tearDown closes.
        database = new DatabaseProvider(module, () -> application).get();
        ItemDao dao = new DatabaseDaoProvider(module, () -> database).get();
        repository = new ItemRepository(new ApiServiceHolder(new AppModule().provideApiService()),
                new ItemLocalDataSource(dao, application));
    }

    @After
    public void tearDown() {
        database.close();
        CatalogueServer.stop();
    }

    /** A fresh copy of an item as the server sends it: neither favourite nor downloaded. */
    private Item fromServer(String type, int index) {
        // Each call makes a new blocking request, so two calls for the same index give separate
        // objects with equal itemId; the type arrives as a string because the repository's
        // favourite queries take strings.
        return repository.remoteDataSource.apiService.getItemByType(10, 1, Integer.parseInt(type)).blockingGet().items.get(index);
    }

    @Test
    public void favouriteIsReadBackByTypeAndKeepsItsDownloadedFlag() {
        Item map = fromServer("3", 0);
        map.isFavorite = true;
        repository.saveItem(map);
        assertEquals(map.itemId, repository.getFavoritesByType("3").get(0).itemId);
        assertTrue(repository.getFavoritesByType("1").isEmpty());

        // Marking a second, unflagged copy as downloaded must keep the stored favourite flag: the
        // list still holds one entry, and that entry now has isDownload set.
        repository.downloadItem(fromServer("3", 0));
        List<Item> favourites = repository.getFavoritesByType("3");
        assertEquals(1, favourites.size());
        assertTrue(favourites.get(0).isDownload);

        // Saving an unflagged copy removes the favourite, but the row stays in the database as a
        // download, which the DAO's downloaded query shows.
        repository.saveItem(fromServer("3", 0));
        assertTrue(repository.getFavorites().isEmpty());
        assertEquals(map.itemId, repository.localDataSource.dao.getDownloaded(true).get(0).itemId);
    }

    @Test
    public void downloadFileSavesTheItemsFileAndReportsIt() throws Exception {
        Item skin = fromServer("4", 0);
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "knight_skin.png");
        // toList gathers every progress event; the last one carries the written file as data and
        // 100 as its progress.
        List<DownloadProgress> progress = repository.downloadFile(skin.fileUrl, target).toList().blockingGet();
        DownloadProgress last = progress.get(progress.size() - 1);
        assertEquals(target, last.data);
        assertArrayEquals(Files.readAllBytes(CatalogueServer.DATA_DIR.resolve("files/knight_skin.png")), Files.readAllBytes(target.toPath()));
        assertEquals(100f, last.progress, 0f);
        // More than one event means progress was reported before the download finished.
        assertTrue(progress.size() > 1);
    }

    @Test
    public void loadersReadTheLanguageAndFaqAssets() {
        // The loaders serve as Single emitters, and blockingGet runs them and waits for their
        // list.
        List<LanguageEntry> languages = Single.create(new LanguageLoader<>(repository.localDataSource)).blockingGet();
        assertEquals("English", languages.get(0).name);
        assertEquals("en", languages.get(0).code);
        List<FaqEntry> faqs = Single.create(new FabLoader<>(repository.localDataSource)).blockingGet();
        assertEquals("How do I install an add-on?", faqs.get(0).question);
        // Checking the last entry as well shows the whole list was read, not only its first item.
        assertFalse(faqs.get(faqs.size() - 1).answer.isEmpty());
    }
}
