/*
 * Click listener that closes the shared dialog if it is showing, then launches a fixed game
 * package for the activity given at construction.
 */
package app.billing.subscription;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class LaunchGameListener implements View.OnClickListener {
    public final FragmentActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            if (DialogUtils.alertDialog != null && DialogUtils.alertDialog.isShowing()) {
                Dialog dialog = DialogUtils.alertDialog;
                dialog.cancel();
                DialogUtils.alertDialog = null;
            }
        } catch (Exception unused) {
        }
        // Runs even when closing failed, because the close step swallows its own exceptions.
        StoreLauncher.launchGame(this.activity);
    }

    public LaunchGameListener(FragmentActivity activity) {
        this.activity = activity;
    }
}
