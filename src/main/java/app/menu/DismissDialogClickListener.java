/*
 * Cancels the dialog it holds when clicked; MenuNavigationHandler attaches one to the policy
 * dialog's confirm button.
 */
package app.menu;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final k.b.k.g dialog;

    public DismissDialogClickListener(k.b.k.g dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
