/*
 * Kotlin no-argument function for SplashActivity that starts MainActivity and then finishes the
 * splash activity, so pressing back does not return to it.
 */
package app.splash;

import android.content.Intent;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import com.talberen.mcpecenter.mods.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMainAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity activity;

    public OpenMainAction(SplashActivity splashActivity) {
        // The 0 given to Lambda is its arity, which matches Function0.
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
