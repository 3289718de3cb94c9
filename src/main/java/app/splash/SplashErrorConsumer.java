/*
 * Shared RxJava error callback with no fields, so one INSTANCE serves every use.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class SplashErrorConsumer implements Consumer<Throwable> {
    public static final SplashErrorConsumer INSTANCE = new SplashErrorConsumer();

    // Errors are ignored.
    @Override
    public void accept(Throwable throwable) {
    }
}
