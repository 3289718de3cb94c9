/*
 * Opens the system share chooser from the fragment's activity with a plain-text link to the app's
 * store page; the chooser has no title because null is passed.
 */
package app.detail.action;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareAppAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailFragment fragment;

    public ShareAppAction(DetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Activity activity = fragment.detailActivity;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The link is fixed text and is not built from the current item, so every share points to
        // the same page.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster");
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
