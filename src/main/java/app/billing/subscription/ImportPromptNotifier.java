/*
 * Shows the same download-complete dialog as DownloadCompleteNotifier, but for a FragmentActivity:
 * title and message come from the activity's string resources, and the dialog's action is an
 * OpenInMinecraftAction built on the same activity and file.
 */
package app.billing.subscription;

import androidx.fragment.app.FragmentActivity;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImportPromptNotifier implements CompletionCallback {
    public final FragmentActivity activity;
    public final File file;

    public ImportPromptNotifier(FragmentActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onComplete() {
        // The fields are only checked here, when onComplete runs, so a null passed to the
        // constructor fails on completion rather than at construction.
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (file == null) {
            Intrinsics.checkParameterIsNotNull(null, "file");
            throw null;
        }
        String title = activity.getString(R.string.download_complete);
        Intrinsics.checkExpressionValueIsNotNull(title, "activity.getString(R.string.download_complete)");
        String message = activity.getString(R.string.open_minecraft_to_import);
        Intrinsics.checkExpressionValueIsNotNull(message, "activity.getString(R.str\u2026open_minecraft_to_import)");
        DialogUtils.showMessageDialog(activity, title, message, new OpenInMinecraftAction(activity, file));
    }
}
