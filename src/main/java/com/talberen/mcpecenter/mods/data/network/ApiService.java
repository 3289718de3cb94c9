package com.talberen.mcpecenter.mods.data.network;

import app.menu.HotItemsResponse;
import app.model.catalog.Addon;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The catalogue server's API, relative to the base URL that AppModule gives Retrofit. Pages start
 * at 1. The items' file_url, image_url and thumb_url are absolute URLs (the server's files/ path).
 */
public interface ApiService {

    /** One page of the items of a type: "1" add-ons, "2" mods, "3" maps, "4" skins, "5" textures, "6" seeds. */
    @GET("items")
    Single<Addon> getItemByType(@Query("limit") int limit, @Query("page") int page, @Query("type") int type);

    /** One page of the items whose name contains the keyword. */
    @GET("search")
    Single<HotItemsResponse> searchItem(@Query("keyword") String keyword, @Query("limit") int limit, @Query("page") int page);

    /** One page of the popular items, the highest hot priority first. */
    @GET("hot")
    Single<HotItemsResponse> getHotItemsHome(@Query("limit") int limit, @Query("page") int page);
}
