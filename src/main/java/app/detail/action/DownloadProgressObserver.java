package app.detail.action;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

public final class DownloadProgressObserver<T> implements k.p.p_2 {
    public final DetailActivity activity;

    public DownloadProgressObserver(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        Integer progress = (Integer) obj;

        k.i.d.g builder = DetailActivity.getNotificationBuilder(activity);

        builder.a(progress + "%");
        // Progress is measured against a maximum of 100, matching the percent text above. For
        // example, 42 shows as 42%.
        builder.a(100, progress.intValue(), false);

        // The item id must parse as an int. It also serves as the notification id, so each update
        // replaces the previous one.
        int id = Integer.parseInt(activity.getCurrentItem().id);
        DetailActivity.getNotificationManager(activity).notify(id, DetailActivity.getNotificationBuilder(activity).a());
    }
}
