/*
 * Loads the "hot" items for the home screen and publishes the outcome through four LiveValue
 * fields that the screen observes. getHomeItems runs the request off the main thread and delivers
 * results on the main thread. On success it wraps each item, then posts the list and the
 * pagination; on failure it posts the error message. The progress flag is set true before the
 * request and false on either outcome.
 */
package app.home;

import app.base.BaseViewModel;
import app.billing.subscription.LiveValue;
import app.menu.HotItemsResponse;
import app.model.catalog.Item;
import app.menu.ItemDownloadAction;
import app.menu.Pagination;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class HomeViewModel extends BaseViewModel {
    public final LiveValue<List<ItemDownloadAction>> itemsSuccess = new LiveValue<>();
    public final LiveValue<Pagination> paginationSuccess = new LiveValue<>();
    public final LiveValue<Boolean> progressVisibility = new LiveValue<>();
    public final LiveValue<String> itemsFailure = new LiveValue<>();

    public final void getHomeItems() {
        progressVisibility.setValue(true);
        // Always asks for page 1 with a size of 100. Work runs on the IO scheduler and results are
        // observed on the main scheduler, so the LiveValue updates happen on the main thread.
        Disposable disposable = getRepository().remoteDataSource.apiService.getHotItemsHome(100, 1).subscribeOn(getSchedulerProvider().ioScheduler()).observeOn(getSchedulerProvider().mainScheduler()).subscribe(new Consumer<HotItemsResponse>() {
            @Override
            public void accept(HotItemsResponse response) {
                HomeViewModel.this.progressVisibility.setValue(false);
                ArrayList<ItemDownloadAction> list = new ArrayList<>();
                // Each Item becomes its own ItemDownloadAction, in the order the response lists
                // them.
                for (Item item : response.items) {
                    list.add(new ItemDownloadAction(item));
                }
                // The list is posted before the pagination, so observers of itemsSuccess see new
                // items before the page info changes.
                HomeViewModel.this.itemsSuccess.setValue(list);
                HomeViewModel.this.paginationSuccess.setValue(response.pagination);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                HomeViewModel.this.progressVisibility.setValue(false);
                // Only the message is kept, and getMessage() may be null for exceptions created
                // without one.
                HomeViewModel.this.itemsFailure.setValue(error.getMessage());
            }
        });
        // Every call registers a new subscription, so repeated calls such as retries each add one
        // to the BaseViewModel.
        addDisposable(disposable);
    }
}
