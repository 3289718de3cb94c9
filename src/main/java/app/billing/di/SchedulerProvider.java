package app.billing.di;

import m.a.j_2;

public final class SchedulerProvider {
  public SchedulerProvider() {
  }

  public j_2 ioScheduler() {
    j_2 scheduler = m.a.t.a.b_3;
    return scheduler;
  }

  public j_2 mainThreadScheduler() {
    j_2 scheduler = m.a.o.a.a.a_4;
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    return scheduler;
  }
}
