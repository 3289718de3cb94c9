/*
 * Opens the held file in Minecraft: it takes the launch intent of package com.mojang.minecraftpe,
 * turns it into a VIEW intent carrying the file's URI with read permission, and starts it from the
 * held activity. With no launch intent nothing is started and Unit is still returned.
 */
package app.billing.subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenInMinecraftAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;
    public final File file;

    public OpenInMinecraftAction(FragmentActivity activity, File file) {
        super(0);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public Unit invoke() {
        if (this.activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (this.file == null) {
            Intrinsics.checkParameterIsNotNull(null, "file");
            throw null;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setAction("android.intent.action.VIEW");
            // setFlags replaces all launch flags with these two.
            launchIntentForPackage.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // setDataAndType further down replaces this type, so application/octet-stream is what
            // the intent carries.
            launchIntentForPackage.setType("file/*");
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this.activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", this.file) : Uri.fromFile(this.file);
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setDataAndType(uri, "application/octet-stream");
        }
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addCategory("android.intent.category.DEFAULT");
        }
        // Minecraft may not be installed, in which case there is nothing to launch
        if (launchIntentForPackage != null) {
            this.activity.startActivity(launchIntentForPackage);
        }
        return Unit.INSTANCE;
    }
}
