package app.model.catalog;

import o.k.c.g;

/**
 *  Frequently Asked Question
 */
public final class Fab {
    @e.f.d.d0.b("question")
    public String question;
    @e.f.d.d0.b("answer")
    public String answer;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Fab) {
                Fab fab = (Fab)other;
                if (g.a((Object)null, (Object)fab.question)) {
                    if (g.a((Object) null, (Object) fab.answer)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Fab(question=" + null + ", answer=" + null + ")";
    }
}
