/*
 * Hands out RxJava schedulers: the shared I/O scheduler for background work, and the Android
 * main-thread scheduler, which is checked for null before it is returned.
 */
package app.billing.di;

import io.reactivex.Scheduler;

public final class SchedulerProvider {
  public SchedulerProvider() {
  }

  public Scheduler ioScheduler() {
    Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
    return scheduler;
  }

  public Scheduler mainThreadScheduler() {
    Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    return scheduler;
  }
}
