/*
 * Provides one shared consumer that accepts Long ticks and does nothing with them.
 */
package app.ui.splash;

import io.reactivex.functions.Consumer;

public final class LongIgnoreConsumer<T> implements Consumer<Long> {
    public static final LongIgnoreConsumer INSTANCE = new LongIgnoreConsumer();

    @Override
    public final void accept(Long t) {
        // Ticks need no handling here.
    }
}
