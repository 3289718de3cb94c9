package ui.main;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import k.y.b.a;
import k.y.c.j;

public final class FinishActivityAction extends j implements a<k.s_2> {
    public final MainActivity activity;

    public FinishActivityAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    /**
     * Finishes the held MainActivity when invoked and returns the unit value.
     */
    @Override
    public k.s_2 a() {
        this.activity.finish();
        return k.s_2.a;
    }
}
