package app.task;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.action.ItemAction;

/**
 * An item action that writes to shared storage. It runs at once when writing is allowed (always
 * from Android 11, where the permission no longer applies); otherwise it asks for the permission
 * and waits in the activity's pendingActions until DetailActivity.onRequestPermissionsResult
 * runs it.
 */
public final class PendingAction {
    public static final int REQUEST_STORAGE = 103;

    public final ItemAction action;
    public boolean done;

    public PendingAction(FragmentActivity activity, ItemAction action) {
        this.action = action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            run();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /** Runs the action the first time only. */
    public void run() {
        if (!done) {
            done = true;
            action.run();
        }
    }
}
