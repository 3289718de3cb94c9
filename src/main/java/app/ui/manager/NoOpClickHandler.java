/*
 * Click callback that ignores its position; one shared instance fills an unused adapter slot.
 */
package app.ui.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda<Unit> implements Function1<Integer,
    Unit> {
  public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

  /**
   * A null position still throws NullPointerException on unboxing.
   */
  @Override
  public final Unit invoke(Integer value) {
    ((Number) value).intValue();
    return Unit.INSTANCE;

  }

  public NoOpClickHandler() {
    super(1);
  }
}
