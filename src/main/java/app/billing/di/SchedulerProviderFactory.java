/*
 * Dagger factory whose get returns a new SchedulerProvider on every call; the shared INSTANCE
 * holds no state.
 */
package app.billing.di;

/**
 * Provides the schedulers for reactive operations
 */
public final class SchedulerProviderFactory implements dagger.internal.Factory {
  public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

  public SchedulerProviderFactory() {
  }

  @Override
  public Object get() {
    return new SchedulerProvider();
  }
}
