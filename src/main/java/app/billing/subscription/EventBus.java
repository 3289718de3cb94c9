package app.billing.subscription;

/**
 * Process-wide event bus. A PublishSubject only sends to current subscribers, so events posted
 * before subscribing are lost.
 */
public final class EventBus {
    public static final EventBus EMPTY = null;
    public static final s.a.w.b<Object> bus;

    static {
        s.a.w.b<Object> subject = new s.a.w.b<>();
        k.y.c.i.a(subject, "PublishSubject.create<Any>()");
        bus = subject;
        k.y.c.i.a(new s.a.w.a(), "BehaviorSubject.create<Any>()");
    }

    /**
     * Keeps only events that are instances of cls and casts them to T.
     */
    public static final <T> s.a.g<T> eventsOfType(Class<T> cls) {
        if (cls == null) {
            k.y.c.i.a("eventType");
            throw null;
        }
        s.a.w.b subject = bus;
        s.a.t.b.b.a(cls, "clazz is null");
        s.a.s.g predicate = s.a.t.b.a.a(cls);
        s.a.t.b.b.a(predicate, "predicate is null");
        s.a.t.e.b.c filtered = new s.a.t.e.b.c<>(subject, predicate);
        s.a.t.b.b.a(cls, "clazz is null");
        s.a.t.b.a.a_2 mapper = new s.a.t.b.a.a_2<>(cls);
        s.a.t.b.b.a(mapper, "mapper is null");
        s.a.t.e.b.f mapped = new s.a.t.e.b.f<>(filtered, mapper);
        k.y.c.i.a(mapped, "publisher.ofType(eventType)");
        return mapped;
    }

    public static final void post(Object obj) {
        if (obj == null) {
            k.y.c.i.a("event");
            throw null;
        }
        bus.a(obj);
    }
}
