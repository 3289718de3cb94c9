package app.billing.subscription;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide event bus. A PublishSubject only sends to current subscribers, so events posted
 * before subscribing are lost.
 */
public final class EventBus {
    public static final EventBus EMPTY = null;
    public static final PublishSubject<Object> bus;

    static {
        PublishSubject<Object> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Any>()");
        bus = subject;
        Intrinsics.checkExpressionValueIsNotNull(BehaviorSubject.create(), "BehaviorSubject.create<Any>()");
    }

    /**
     * Keeps only events that are instances of cls and casts them to T.
     */
    public static final <T> Observable<T> eventsOfType(Class<T> cls) {
        if (cls == null) {
            Intrinsics.checkParameterIsNotNull(null, "eventType");
            throw null;
        }
        Observable<T> mapped = bus.ofType(cls);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "publisher.ofType(eventType)");
        return mapped;
    }

    public static final void post(Object obj) {
        if (obj == null) {
            Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }
        bus.onNext(obj);
    }
}
