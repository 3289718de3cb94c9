/*
 * Casts each value to Boolean and ignores it; non-Boolean values throw ClassCastException.
 */
package app.detail.action;

public final class NoOpBooleanObserver<T> implements k.p.p_2 {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver();

    @Override
    public void a(Object obj) {
        Boolean value = (Boolean) obj;
    }
}
