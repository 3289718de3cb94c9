/*
 * Runs one of two calls on the object returned by f0.b(): kind 0 calls its b() and kind 1 its d().
 * Target must be an f0, and any other kind throws.
 */
package unnamed;

import n.a.a.e.f0;

public final class PrimaryActionRunnable implements s.a.s.a {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {

        switch(this.kind) {
            case 0:
                ((f0)this.target).b().b();
                break;
            case 1:
                ((f0)this.target).b().d();
                break;
            default:
                throw null;
        }

    }

    public PrimaryActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
