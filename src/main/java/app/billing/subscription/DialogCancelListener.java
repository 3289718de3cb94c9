/*
 * Dialog button handler that cancels the dialog it is attached to and ignores which button was
 * pressed.
 */
package app.billing.subscription;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final static DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
