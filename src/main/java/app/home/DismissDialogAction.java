/*
 * Runs when the user retries after a load error: it asks the home view model to fetch the items
 * again and then closes the shared error dialog held in DialogUtils.currentDialog. It reaches the
 * view model through the ErrorObserver that created it.
 */
package app.home;

import app.billing.subscription.DialogUtils;

import k.s_2;
import k.y.c.i;
import k.y.c.j;

public final class DismissDialogAction extends j implements k.y.b.a<s_2> {
    public final app.home.ErrorObserver owner;

    public DismissDialogAction(app.home.ErrorObserver errorObserver) {
        super(0);
        this.owner = errorObserver;
    }

    @Override
    public s_2 a() {
        // The view model may still be unset, in which case no reload starts but the dialog is
        // still closed.
        HomeViewModel viewModel = this.owner.fragment.viewModel;
        if (viewModel != null) {
            viewModel.getHomeItems();
        }
        // Close the error dialog if it is still on screen
        try {
            if (DialogUtils.currentDialog != null) {
                if (DialogUtils.currentDialog != null) {
                    // The dialog is cancelled only while it is showing, and the static reference
                    // is then cleared so later calls see no dialog; any exception in this step is
                    // swallowed.
                    if (DialogUtils.currentDialog.isShowing()) {
                        if (DialogUtils.currentDialog != null) {
                            DialogUtils.currentDialog.cancel();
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
        } catch (Exception unused) {
        }
        return s_2.a;
    }
}
