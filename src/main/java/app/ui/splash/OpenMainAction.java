/*
 * Kotlin no-argument callback that leaves the splash screen for MainActivity.
 */
package app.ui.splash;

import android.content.Intent;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainAction extends Lambda implements Function0<Unit> {
    public final SplashActivity activity;

    public OpenMainAction(SplashActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        // Finishing removes the splash activity from the back stack, so pressing Back in
        // MainActivity does not return to it.
        this.activity.finish();
        // Function0<Unit> requires a Unit result.
        return Unit.INSTANCE;
    }
}
