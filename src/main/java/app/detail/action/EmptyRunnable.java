/*
 * A shared instance whose run does nothing, for places that need a no-op action.
 */
package app.detail.action;

public final class EmptyRunnable implements m.a.r.a {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
