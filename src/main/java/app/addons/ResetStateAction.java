/*
 * Carries out the follow-up work that ListErrorObserver queues, reaching all fragment state
 * through the observer's fragment field. In order, it passes the loadingEvent view to e82.c and
 * asks the view model, when set, to reload items. It then cancels and clears
 * DialogUtils.currentDialog if it is showing. Finally it clears isLoadingMore and turns off
 * refreshing on the swipeItem layout.
 */
package app.addons;

import android.app.Dialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewIds;

import app.billing.subscription.DialogUtils;

import e.f.b.a.f.a.e82;

import k.s_2;
import k.y.c.i;

/**
 * Zero-argument action (super(0)) that ListErrorObserver queues through runAction.
 */
public final class ResetStateAction extends k.y.c.j implements k.y.b.a<s_2> {
    /**
     * Source of the fragment whose views, view model and flags this action reads and updates.
     */
    public final ListErrorObserver observer;

    public ResetStateAction(ListErrorObserver errorObserver) {
        super(0);
        this.observer = errorObserver;
    }

    @Override
    public Object a() {
        View loadingView = this.observer.fragment.findCachedViewById(ViewIds.loadingEvent);
        i.a((Object) loadingView, "loadingEvent");
        e82.c(loadingView);
        ListItemFragment listItemFragment = this.observer.fragment;
        ListItemViewModel viewModel = listItemFragment.viewModel;
        if (viewModel != null) {
            // isLoadingMore is read here before it is set to false below, so the reload receives
            // the flag's value from before this action ran.
            viewModel.loadItems(listItemFragment.itemType, listItemFragment.isLoadingMore);
        }
        // cancel the shared dialog if it is still showing
        try {
            // Any exception thrown while checking or cancelling the dialog is caught and ignored,
            // so the flag reset and refresh stop below still run.
            if (DialogUtils.currentDialog != null) {
                Dialog dialog = DialogUtils.currentDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        Dialog shownDialog = DialogUtils.currentDialog;
                        if (shownDialog != null) {
                            shownDialog.cancel();
                            // Clearing the static field after cancelling means a later run finds
                            // no dialog and skips this block.
                            DialogUtils.currentDialog = null;
                        } else {
                            i.a();
                            throw null;
                        }
                    }
                } else {
                    i.a();
                    throw null;
                }
            }
        } catch (Exception ignored) {
        }
        ListItemFragment listItemFragment2 = this.observer.fragment;
        listItemFragment2.isLoadingMore = false;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) listItemFragment2.findCachedViewById(ViewIds.swipeItem);
        i.a((Object) swipeRefreshLayout, "swipeItem");
        // setRefreshing(false) is called only when the layout's e field is true; otherwise the
        // layout is left as is.
        if (swipeRefreshLayout.e) {
            SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.observer.fragment.findCachedViewById(ViewIds.swipeItem);
            i.a((Object) swipeRefreshLayout2, "swipeItem");
            swipeRefreshLayout2.setRefreshing(false);
        }
        return s_2.a;
    }
}
