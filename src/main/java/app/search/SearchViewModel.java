/*
 * Runs paged keyword searches against the repository's API service, ten items per request. Results
 * arrive through LiveValue fields: each item wrapped in an ItemDownloadAction plus pagination on
 * success, or the error message on failure. page and oldKeyWord persist across calls, so repeating
 * a keyword fetches its next page.
 */
package app.search;

import app.base.BaseViewModel;

import app.menu.HotItemsResponse;
import app.model.catalog.Item;
import app.menu.ItemDownloadAction;
import app.menu.Pagination;

import app.billing.subscription.LiveValue;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends BaseViewModel {
    public final LiveValue<List<ItemDownloadAction>> addOnsSuccess = new LiveValue<>();
    public final LiveValue<String> addOnsFailure = new LiveValue<>();
    public final LiveValue<Pagination> paginationSuccess = new LiveValue<>();
    public final LiveValue<Boolean> progressVisibility = new LiveValue<>();
    public int page = 1;
    public String oldKeyWord = "";

    public final void searchItem(String keyword) {
        if (keyword == null) {
            Intrinsics.checkParameterIsNotNull(null, "keyword");
            throw null;
        }
        // Example: searching "cat" twice requests pages 1 then 2; then searching "dog" resets page
        // to 1 and requests page 1.
        boolean keywordChanged = !Intrinsics.areEqual(this.oldKeyWord, keyword);
        if (keywordChanged) {
            this.page = 1;
            this.oldKeyWord = keyword;
        }
        // Progress is shown only for a new keyword, so later pages of the same keyword load
        // without it.
        this.progressVisibility.setValue(keywordChanged);
        // page++ advances the counter when the request is built, before any response, so a failed
        // request still uses up its page number. Work runs on the IO scheduler and results return
        // on the main scheduler.
        Disposable disposable = getRepository().remoteDataSource.apiService.searchItem(keyword, 10, this.page++).subscribeOn(getSchedulerProvider().ioScheduler()).observeOn(getSchedulerProvider().mainScheduler()).subscribe(new Consumer<HotItemsResponse>() {
            @Override
            public void accept(HotItemsResponse hotItemsResponse) {
                SearchViewModel.this.progressVisibility.setValue(false);
                ArrayList<ItemDownloadAction> arrayList = new ArrayList<>();
                for (Item item : hotItemsResponse.items) {
                    arrayList.add(new ItemDownloadAction(item));
                }
                SearchViewModel.this.addOnsSuccess.setValue(arrayList);
                SearchViewModel.this.paginationSuccess.setValue(hotItemsResponse.pagination);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                SearchViewModel.this.progressVisibility.setValue(false);
                SearchViewModel.this.addOnsFailure.setValue(th.getMessage());
            }
        });
        // Registering the subscription lets the base view model dispose of it later.
        addDisposable(disposable);
    }
}
