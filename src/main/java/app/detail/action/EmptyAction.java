/*
 * A single shared no-argument callback whose invocation only returns the constant o.i.a.
 */
package app.detail.action;

public final class EmptyAction extends o.k.c.h implements o.k.b.a<o.i> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public o.i a() {
        return o.i.a;
    }
}
