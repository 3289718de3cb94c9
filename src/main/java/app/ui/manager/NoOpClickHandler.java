package app.ui.manager;

import k.s_2;
import k.y.b.l;
import k.y.c.j;

public final class NoOpClickHandler extends j implements l<Integer,
    s_2> {
  public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

  /**
   * Ignores the position, but unboxing still throws if the value is not a Number.
   */
  @Override
  public final Object invoke(Object value) {
    ((Number) value).intValue();
    return s_2.a;
  }

  public NoOpClickHandler() {
    super(1);
  }
}
