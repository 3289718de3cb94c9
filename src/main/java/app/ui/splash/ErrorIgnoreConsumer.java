/*
 * Provides one shared consumer that swallows every error it receives.
 */
package app.ui.splash;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer<T> implements Consumer {
    public static final ErrorIgnoreConsumer INSTANCE;

    final void accept(Throwable th) {
        // Errors are ignored.
    }

    static {
        ErrorIgnoreConsumer instance = new ErrorIgnoreConsumer();
        INSTANCE = instance;
    }

    @Override
    public void accept(Object t) {
        // Any item that is not a Throwable fails this cast with ClassCastException.
        accept((Throwable) t);
    }
}
