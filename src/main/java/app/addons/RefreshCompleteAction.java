/*
 * Runs after a connection error has been shown. It passes the loadingEvent view to t72.c and asks
 * the view model to load again using the fragment's forceRefresh flag. It then cancels the shared
 * dialog if it is showing, clears forceRefresh and stops the swipe spinner. It reaches the
 * fragment through the AddOnsErrorObserver that created it.
 */
package app.addons;

import android.app.Dialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.R;
import app.billing.DialogBuilders;

import e.f.b.a.f.a.t72;

import o.i;
import o.k.c.g;
import o.k.c.h;

public final class RefreshCompleteAction extends h implements o.k.b.a<i> {
    public final AddOnsErrorObserver host;

    public RefreshCompleteAction(AddOnsErrorObserver host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object a() {
        View loadingEvent = host.host.getCachedView(R.id.loadingEvent);
        g.a(loadingEvent, "loadingEvent");
        t72.c(loadingEvent);
        AddOnsFragment fragment = host.host;
        AddOnsViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // forceRefresh is read before it is reset below. After a swipe refresh, the retry
            // therefore reloads from page 1; after a normal load, it asks again for the page that
            // the failed request rolled back to.
            viewModel.loadItems(fragment.itemType, fragment.forceRefresh);
        }

        // Any exception raised while cancelling the static dialog is swallowed, so the flag reset
        // and the spinner stop below still run.
        try {
            if (DialogBuilders.dialog != null) {
                Dialog dialog = DialogBuilders.dialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        Dialog dialog2 = DialogBuilders.dialog;
                        if (dialog2 == null) {
                            g.a();
                            throw null;
                        }

                        dialog2.cancel();
                        // Clearing the static reference keeps later calls from trying to cancel
                        // the same dialog again.
                        DialogBuilders.dialog = null;
                    }
                } else {
                    g.a();
                    throw null;
                }
            }
        } catch (Exception ignored) {}

        host.host.forceRefresh = false;
        SwipeRefreshLayout swipeItem = (SwipeRefreshLayout) host.host.getCachedView(R.id.swipeItem);
        g.a(swipeItem, "swipeItem");
        if (swipeItem.d) {
            SwipeRefreshLayout swipeItem2 = (SwipeRefreshLayout) host.host.getCachedView(R.id.swipeItem);
            g.a(swipeItem2, "swipeItem");
            swipeItem2.setRefreshing(false);
        }

        return i.a;
    }
}
