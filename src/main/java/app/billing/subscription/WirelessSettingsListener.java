/*
 * Dialog button handler that cancels its dialog and opens the system wireless settings screen from
 * the stored activity.
 */
package app.billing.subscription;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class WirelessSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Request code 200 lets the activity's onActivityResult recognise the return from
        // settings.
        this.activity.startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 200);
    }

    public WirelessSettingsListener(String msg, String title, Activity activity) {
        this.activity = activity;
    }
}
