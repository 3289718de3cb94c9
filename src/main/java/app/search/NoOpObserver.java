/*
 * Observer whose callback ignores every value; INSTANCE is one shared, stateless instance.
 */
package app.search;

import q.p.p_2;

public final class NoOpObserver<T> implements p_2 {
    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public void a(Object value) {
    }
}
