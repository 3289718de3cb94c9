package app.billing.subscription;

/**
 * Shared callback that does nothing. Use INSTANCE instead of creating new ones.
 */
public final class NoOpAction extends k.y.c.j implements k.y.b.a<k.s_2> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return k.s_2.a;
    }
}
