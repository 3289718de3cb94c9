/*
 * Click handler that ignores the position it receives; the manager adapter takes it in one of its
 * handler slots.
 */
package app.manager;

import o.i;
import o.k.b.l_2;
import o.k.c.h;

public final class NoOpItemClickHandler extends h implements l_2<Integer, i> {
    /**
     * A single shared instance is enough because the handler holds no state.
     */
    public static final NoOpItemClickHandler NO_OP = new NoOpItemClickHandler();

    public NoOpItemClickHandler() {
        super(1);
    }

    @Override // o.k.b.l_2
    public i a(Integer position) {
        position.intValue();
        return i.a;
    }
}
