package app.menu;

import app.model.catalog.Item;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of items from the server's search and hot lists.
 */
public final class HotItemsResponse {
    @SerializedName("items")
    public List<Item> items;

    @SerializedName("pagination")
    public Pagination pagination;
}
