/*
 * Wraps a call to StoreLauncher.launchGame for one held activity as a Kotlin zero-argument
 * function that returns Unit.
 */
package app.billing.subscription;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchGameAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;

    public LaunchGameAction(FragmentActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        StoreLauncher.launchGame(this.activity);
        return Unit.INSTANCE;
    }
}
