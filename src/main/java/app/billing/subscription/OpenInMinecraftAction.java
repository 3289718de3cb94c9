package app.billing.subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class OpenInMinecraftAction extends k.y.c.j implements k.y.b.a<k.s_2> {
    public final q.m.d.e_2 $activity;
    public final File $file;

    public OpenInMinecraftAction(q.m.d.e_2 activity, File file) {
        super(0);
        this.$activity = activity;
        this.$file = file;
    }

    @Override
    public Object a() {
        if (this.$activity == null) {
            k.y.c.i.a("activity");
            throw null;
        }
        if (this.$file == null) {
            k.y.c.i.a("file");
            throw null;
        }
        Intent launchIntentForPackage = this.$activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setAction("android.intent.action.VIEW");
            // setFlags replaces all launch flags with 3, which is FLAG_GRANT_READ_URI_PERMISSION
            // (1) plus FLAG_GRANT_WRITE_URI_PERMISSION (2).
            launchIntentForPackage.setFlags(3);
            launchIntentForPackage.setType("file/*");
        }
        Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.a(this.$activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", this.$file) : Uri.fromFile(this.$file);
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(1);
        }
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setDataAndType(uri, "application/octet-stream");
        }
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addCategory("android.intent.category.DEFAULT");
        }
        // Minecraft may not be installed, in which case there is nothing to launch
        if (launchIntentForPackage != null) {
            this.$activity.startActivity(launchIntentForPackage);
        }
        return k.s_2.a;
    }
}
