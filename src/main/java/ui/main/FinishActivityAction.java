/*
 * A zero-argument Kotlin function that finishes the MainActivity it was given and returns Unit, so
 * it can be passed wherever a no-argument callback is expected.
 */
package ui.main;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public FinishActivityAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
