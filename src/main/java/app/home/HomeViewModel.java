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

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\tJ\u0006\u0010\u0014\u001a\u00020\u0015J\u000e\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u0013J\u0016\u0010\u0018\u001a\u00020\u00152\u0006\u0010\u0019\u001a\u00020\u00102\u0006\u0010\u0017\u001a\u00020\u0013R\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u001d\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\u0007R\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0007R\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0007\u00a8\u0006\u001a", d2 = {"Lcom/talberen/mcpecenter/mods/ui/home/HomeViewModel;",
        "Lcom/talberen/mcpecenter/mods/BaseViewModel;", "()V", "itemsFailure",
        "Lcom/talberen/mcpecenter/mods/utils/SingleLiveEvent;", "", "getItemsFailure",
        "()Lcom/talberen/mcpecenter/mods/utils/SingleLiveEvent;", "itemsSuccess", "",
        "Lcom/talberen/mcpecenter/mods/data/model/ItemDownload;", "getItemsSuccess", "paginationSuccess",
        "Lcom/talberen/mcpecenter/mods/data/model/Pagination;", "getPaginationSuccess", "progressVisibility",
        "", "getProgressVisibility", "favorites", "Lcom/talberen/mcpecenter/mods/data/model/Item;",
        "getHomeItems", "", "saveDownload", "item", "saveFavorite", "isDelete", "app_release"}, mv = {1, 1, 16})
public final class HomeViewModel extends BaseViewModel {
    public final LiveValue<List<ItemDownloadAction>> itemsSuccess = new LiveValue<>();
    public final LiveValue<Pagination> paginationSuccess = new LiveValue<>();
    public final LiveValue<Boolean> progressVisibility = new LiveValue<>();
    public final LiveValue<String> itemsFailure = new LiveValue<>();

    public final void getHomeItems() {
        progressVisibility.setValue(Boolean.valueOf(true));
        Disposable disposable = getRepository().remoteDataSource.apiService.getHotItemsHome(100, 1).subscribeOn(getSchedulerProvider().ioScheduler()).observeOn(getSchedulerProvider().mainScheduler()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                HotItemsResponse response = (HotItemsResponse) o;
                HomeViewModel.this.progressVisibility.setValue(Boolean.valueOf(false));
                ArrayList<ItemDownloadAction> list = new ArrayList<>();
                for (Item item : response.items) {
                    list.add(new ItemDownloadAction(item));
                }
                HomeViewModel.this.itemsSuccess.setValue(list);
                HomeViewModel.this.paginationSuccess.setValue(response.pagination);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                HomeViewModel.this.progressVisibility.setValue(Boolean.valueOf(false));
                HomeViewModel.this.itemsFailure.setValue(error.getMessage());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "repository.getHotItemsHo\u2026essage\n                })");
        addDisposable(disposable);
    }
}
