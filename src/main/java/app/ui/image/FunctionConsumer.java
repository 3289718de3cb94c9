/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function can be used
 * wherever Rx expects a consumer.
 */
package app.ui.image;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes each item to a Kotlin function. */
public final class FunctionConsumer implements Consumer {
    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public final Function1 function;


    @Override
    public final void accept(Object t) {
        // The function's return value is discarded.
        this.function.invoke(t);
    }
}
