package ui.main;

import android.view.View;

import q.b.k.g;

public final class DialogDismissListener implements View.OnClickListener {
    public final g dialog;

    public DialogDismissListener(g dialog) {
        this.dialog = dialog;
    }

    /**
     * Uses cancel rather than dismiss, so any cancel listener on the dialog also runs.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
