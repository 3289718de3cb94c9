/*
 * Action whose a() finishes the given MainActivity and then returns o.i.a, the same result every
 * callable shown here returns.
 */
package app.menu;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

public final class FinishActivityAction extends o.k.c.h implements o.k.b.a<o.i> {
    public final MainActivity activity;

    public FinishActivityAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Object a() {
        this.activity.finish();
        return o.i.a;
    }
}
