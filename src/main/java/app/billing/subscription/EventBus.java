/*
 * Process-wide publish/subscribe channel: post pushes any non-null object into one shared
 * PublishSubject, and eventsOfType gives an Observable of only the posted objects that are
 * instances of the given class. A PublishSubject does not replay, so subscribers see only events
 * posted after they subscribe.
 */
package app.billing.subscription;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    public static final PublishSubject<Object> bus;

    static {
        bus = PublishSubject.create();
    }

    public static final <T> Observable<T> eventsOfType(Class<T> cls) {
        if (cls == null) {
            Intrinsics.checkParameterIsNotNull(null, "eventType");
            throw null;
        }
        return bus.ofType(cls);
    }

    public static final void post(Object obj) {
        if (obj == null) {
            Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }
        bus.onNext(obj);
    }
}
