package app.addons;

import app.base.BaseViewModel;
import app.billing.subscription.LiveValue;
import app.menu.ItemDownloadAction;
import app.model.catalog.Addon;
import app.model.catalog.Item;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The category list's model (ListItemFragment; ListOptionClickListener reads its repository):
 * the items of one type from the catalogue server, 10 to a page, each wrapped for its download
 * button.
 */
public final class ListItemViewModel extends BaseViewModel {
    public final LiveValue<List<ItemDownloadAction>> itemsLiveData = new LiveValue<>();
    public final LiveValue<Boolean> loadingLiveData = new LiveValue<>();
    /** Set when the list starts again from page 1. */
    public final LiveValue<Boolean> resetLiveData = new LiveValue<>();
    /** The message of a failed request. */
    public final LiveValue<String> errorLiveData = new LiveValue<>();

    /** The next page to ask for; pages start at 1. */
    public int page = 1;

    /**
     * Asks for the next page when loadMore is set, otherwise for page 1 again. A failed request
     * leaves the page where it was, so asking again gets the same page.
     */
    public final void requestListItemOnInternet(int type, boolean loadMore) {
        if (!loadMore) {
            page = 1;
            resetLiveData.setValue(true);
        }
        loadingLiveData.setValue(true);
        Disposable disposable = getRepository().remoteDataSource.apiService.getItemByType(10, page++, type)
                .subscribeOn(getSchedulerProvider().ioScheduler())
                .observeOn(getSchedulerProvider().mainScheduler())
                .subscribe(new Consumer<Addon>() {
                    @Override
                    public void accept(Addon addon) {
                        loadingLiveData.setValue(false);
                        List<ItemDownloadAction> rows = new ArrayList<>();
                        for (Item item : addon.items) {
                            rows.add(new ItemDownloadAction(item));
                        }
                        itemsLiveData.setValue(rows);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        page--;
                        loadingLiveData.setValue(false);
                        errorLiveData.setValue(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }
}
