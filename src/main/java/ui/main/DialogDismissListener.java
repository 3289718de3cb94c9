package ui.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Uses cancel rather than dismiss, so any cancel listener on the dialog also runs.
     */
    @Override
    public final void onClick(View view) {
        // The button accepts the policy: its time is saved.
        SaveLastUpdateAction.INSTANCE.invoke();
        this.dialog.cancel();
    }
}
