package app.detail.action;

import android.app.Activity;
import android.content.Intent;

public final class ShareAppAction extends o.k.c.h implements o.k.b.a<o.i> {
    public final DetailFragment fragment;

    public ShareAppAction(DetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Shares a fixed store link as plain text through the system chooser. The null title leaves
     * the chooser heading to the platform.
     */
    @Override
    public o.i a() {
        Activity activity = DetailFragment.getDetailActivity(fragment);

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.addonapp");
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, null));
        return o.i.a;
    }
}
