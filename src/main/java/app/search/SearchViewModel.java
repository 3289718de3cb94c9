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

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\tJ\u000e\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u001eJ\u0016\u0010\"\u001a\u00020 2\u0006\u0010#\u001a\u00020\u001b2\u0006\u0010!\u001a\u00020\u001eJ\u000e\u0010$\u001a\u00020 2\u0006\u0010%\u001a\u00020\u0005R\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u001d\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\u0007R\u001a\u0010\f\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0007R\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001b0\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0007\u00a8\u0006&"}, d2 = {"Lcom/example/mcpecenter/mods/ui/search/SearchViewModel;", "Lcom/example/mcpecenter/mods/BaseViewModel;", "()V", "addOnsFailure", "Lcom/example/mcpecenter/mods/utils/SingleLiveEvent;", "", "getAddOnsFailure", "()Lcom/example/mcpecenter/mods/utils/SingleLiveEvent;", "addOnsSuccess", "", "Lcom/example/mcpecenter/mods/data/model/ItemDownload;", "getAddOnsSuccess", "oldKeyWord", "getOldKeyWord", "()Ljava/lang/String;", "setOldKeyWord", "(Ljava/lang/String;)V", "page", "", "getPage", "()I", "setPage", "(I)V", "paginationSuccess", "Lcom/example/mcpecenter/mods/data/model/Pagination;", "getPaginationSuccess", "progressVisibility", "", "getProgressVisibility", "favorites", "Lcom/example/mcpecenter/mods/data/model/Item;", "saveDownload", "", "item", "saveFavorite", "isDelete", "searchItem", "keyword", "app_release"}, mv = {1, 1, 16})
public final class SearchViewModel extends BaseViewModel {
    public final LiveValue<List<ItemDownloadAction>> addOnsSuccess = new LiveValue<>();
    public final LiveValue<String> addOnsFailure = new LiveValue<>();
    public final LiveValue<Pagination> paginationSuccess = new LiveValue<>();
    public final LiveValue<Boolean> progressVisibility = new LiveValue<>();
    public int page = 1;
    public String oldKeyWord = "";

    public final void searchItem(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "keyword");
            throw null;
        }
        boolean keywordChanged = !Intrinsics.areEqual((Object) this.oldKeyWord, (Object) str);
        if (keywordChanged) {
            this.page = 1;
            this.oldKeyWord = str;
        }
        this.progressVisibility.setValue(Boolean.valueOf(keywordChanged));
        Disposable disposable = getRepository().remoteDataSource.apiService.searchItem(str, 10, this.page++).subscribeOn(getSchedulerProvider().ioScheduler()).observeOn(getSchedulerProvider().mainScheduler()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                HotItemsResponse hotItemsResponse = (HotItemsResponse) o;
                SearchViewModel.this.progressVisibility.setValue(Boolean.valueOf(false));
                ArrayList<ItemDownloadAction> arrayList = new ArrayList<>();
                for (Item itemDownloadAction : hotItemsResponse.items) {
                    arrayList.add(new ItemDownloadAction(itemDownloadAction));
                }
                SearchViewModel.this.addOnsSuccess.setValue(arrayList);
                SearchViewModel.this.paginationSuccess.setValue(hotItemsResponse.pagination);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable th = (Throwable) o;
                SearchViewModel.this.progressVisibility.setValue(Boolean.valueOf(false));
                SearchViewModel.this.addOnsFailure.setValue(th.getMessage());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "repository.searchItem(ke\u2026essage\n                })");
        addDisposable(disposable);
    }
}
