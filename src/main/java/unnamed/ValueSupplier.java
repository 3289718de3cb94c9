/*
 * a() returns target cast to i0, the same way for kinds 0 and 1; any other kind throws, and a
 * target of another type fails only when a() runs.
 */
package unnamed;

import k.a.a.a.x0.b.i0;

public final class ValueSupplier extends k.y.c.j implements k.y.b.a<i0> {
    public final int kind;
    public final Object target;

    @Override
    public final i0 a() {
        switch(this.kind) {
            case 0:
                return (i0)this.target;
            case 1:
                return (i0)this.target;
            default:
                throw null;
        }
    }

    public ValueSupplier(int kind, Object target) {
        // Passes 0 to k.y.c.j, matching a()'s lack of parameters.
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
