/*
 * Requests catalog items of one type from the repository's API service and hands the outcome to
 * four event holders: the items, the pagination info, the loading state and the error message.
 * loadItems builds the Rx request, runs it on the IO scheduler, delivers it on the main-thread
 * scheduler and registers the subscription with the base class. The page counter is kept between
 * calls and is advanced as each request is built.
 */
package app.addons;

import android.util.Log;

import app.base.BaseViewModel;
import app.billing.SingleLiveEvent;

import app.model.catalog.Addon;
import app.model.catalog.CatalogInfo;
import app.model.catalog.Item;

import java.util.List;

import m.a.p.b;
import m.a.r.c;

import o.k.c.g;
import o.p.f;

public final class AddOnsViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<Item>> itemsData = new SingleLiveEvent<>();
    public final SingleLiveEvent<CatalogInfo> infoData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean>  loading = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> error = new SingleLiveEvent<>();

    /**
     * Next page to ask for; it starts at 1, is reset to 1 on refresh, goes up by one as each
     * request is built and goes down by one when a request fails.
     */
    public int page = 1;

    public final void loadItems(int type, boolean refresh) {
        if (refresh) {
            loading.a(false);
            page = 1;
        }

        // page++ sends the current value and then advances it, so a call with page at 3 requests
        // page 3 and leaves page at 4.
        b disposable = getRepository().dataSource.apiService.getItemByType(10, page++, type)
                .b(getSchedulerProvider().ioScheduler()).a(getSchedulerProvider().mainThreadScheduler())
                .a(new c<Addon>() {
                    @Override
                    public void a(Addon it) {
                        // On a refresh, loading was already handed false before the request was
                        // sent, so it is only handed false here for non-refresh loads.
                        if (!refresh) {
                            loading.a(false);
                        }

                        itemsData.a(it.items);
                        infoData.a(it.pagination);
                    }
                }, new c<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        // Failures matched by this check return at once: page stays advanced and
                        // neither loading nor error receives anything.
                        if (f.a(throwable.toString(), "ArithmeticException", false, 2)) {
                            return;
                        }
                        Log.d("ttt", throwable.toString());
                        // Undoes the page++ made when the request was built, so the next call asks
                        // for the same page again.
                        --page;
                        if (!refresh) {
                            loading.a(false);
                        }
                        error.a(throwable.getMessage());
                    }
                });
        g.a(disposable, "repository.getItemByType\u2026     }\n                })");
        // Kept so BaseViewModel.onCleared() can dispose it.
        addDisposable(disposable);
    }
}
