/*
 * Adapts a no-argument callback into a view click listener that invokes it on each click and
 * ignores the view.
 */
package app.billing.subscription;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RunnableClickListener implements View.OnClickListener {
    public final Function0 callback;

    public RunnableClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
