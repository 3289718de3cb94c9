/*
 * Closes the dialog shared through DialogUtils.alertDialog when a view is clicked. It holds no
 * state, so INSTANCE serves every caller.
 */
package app.billing.subscription;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public static final CloseDialogListener INSTANCE = new CloseDialogListener();

    @Override
    public final void onClick(View view) {
        try {
            if (DialogUtils.alertDialog == null)
                return;
            // A dialog that is stored but hidden stays in the field untouched.
            if (!DialogUtils.alertDialog.isShowing())
                return;
            Dialog dialog = DialogUtils.alertDialog;
            dialog.cancel();
            DialogUtils.alertDialog = null;
        } catch (Exception unused) {
        }
    }
}
