/*
 * Click listener with the same effect as DialogUtils.closeMessage: it cancels the shared dialog if
 * it is showing and clears the field. showMessageDialog attaches this stateless instance to its no
 * button.
 */
package app.billing.subscription;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final static DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(View view) {
        try {
            if (DialogUtils.alertDialog == null)
                return;
            if (DialogUtils.alertDialog.isShowing()) {
                Dialog it = DialogUtils.alertDialog;
                it.cancel();
                DialogUtils.alertDialog = null;
            }
        } catch (Exception unused) {
        }
    }
}
