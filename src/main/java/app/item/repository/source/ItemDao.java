/*
 * Item table operations; ItemDaoImpl binds the boolean flags as 1/0 and maps rows back to Item.
 */
package app.item.repository.source;

import app.model.catalog.Item;

import java.util.List;

public interface ItemDao {
    long insert(Item item);

    List<Item> getFavorites(boolean isFavorite);

    List<Item> getFavoritesByType(String typeId, boolean isFavorite);

    List<Item> getDownloaded(boolean isDownloaded);

    Item getItem(String itemId);

}
