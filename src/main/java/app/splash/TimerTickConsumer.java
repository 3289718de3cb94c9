/*
 * Shared RxJava Long callback with no fields, kept as one INSTANCE for subscriptions that need an
 * onNext handler.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class TimerTickConsumer implements Consumer<Long> {
    public static final TimerTickConsumer INSTANCE = new TimerTickConsumer();

    // Ticks need no handling here.
    @Override
    public void accept(Long tick) {
    }
}
