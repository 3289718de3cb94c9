package app.billing.subscription;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.io.File;

/**
 * Does exactly what DownloadCompleteNotifier does: the same title, message and
 * OpenInMinecraftAction. Null activity or file is rejected in onComplete, not in the constructor.
 */
public final class ImportPromptNotifier implements CompletionCallback {
    public final q.m.d.e_2 activity;
    public final File file;

    public ImportPromptNotifier(q.m.d.e_2 activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onComplete() {
        q.m.d.e_2 activity = this.activity;
        File file = this.file;
        if (activity == null) {
            k.y.c.i.a("activity");
            throw null;
        }
        if (file == null) {
            k.y.c.i.a("file");
            throw null;
        }
        String title = activity.getString(R.string.download_complete);
        k.y.c.i.a(title, "activity.getString(R.string.download_complete)");
        String message = activity.getString(R.string.open_minecraft_to_import);
        k.y.c.i.a(message, "activity.getString(R.str\u2026open_minecraft_to_import)");
        DialogUtils.showMessageDialog(activity, title, message, new OpenInMinecraftAction(activity, file));
    }
}
