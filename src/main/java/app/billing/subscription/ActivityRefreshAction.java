package app.billing.subscription;

/**
 * Callback with no arguments that launches the game for the held activity.
 */
public final class ActivityRefreshAction extends k.y.c.j implements k.y.b.a<k.s_2> {
    public final q.m.d.e_2 activity;

    public ActivityRefreshAction(q.m.d.e_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        StoreLauncher.launchGame(this.activity);
        return k.s_2.a;
    }
}
