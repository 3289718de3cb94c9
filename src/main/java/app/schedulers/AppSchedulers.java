/*
 * Hands out RxJava schedulers: the shared I/O pool for blocking work and the Android main thread
 * for UI updates. Each call asks RxJava again; nothing is cached here.
 */
package app.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulers {

    public Scheduler ioScheduler(){
        Scheduler ioScheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(ioScheduler, "Schedulers.io()");
        return ioScheduler;
    }

    public Scheduler mainScheduler(){
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(mainScheduler, "AndroidSchedulers.mainThread()");
        return mainScheduler;
    }
}
