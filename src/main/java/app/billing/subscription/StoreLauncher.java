/*
 * Starts an installed app, or else sends the user to its store listing, trying the store app first
 * and a web link second.
 */
package app.billing.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class StoreLauncher {

    public static final void launchGame(Activity activity) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, and
            // starting a null intent throws, which sends the user to the store page instead.
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe"));
        } catch (Exception e) {
            openStorePage(activity, "com.mojang.minecraftpe");
            e.printStackTrace();
        }
    }

    public static final void openStorePage(Context context, String packageId) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("market://details?id=");
            sb.append(packageId);
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
        } catch (Exception unused) {
            // No store app available, fall back to the web page
            StringBuilder fallback = new StringBuilder();
            fallback.append("https://play.google.com/store/apps/details?id=");
            fallback.append(packageId);
            // This second attempt is not wrapped, so an exception here propagates out of this
            // method to its caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fallback.toString())));
        }
    }
}
