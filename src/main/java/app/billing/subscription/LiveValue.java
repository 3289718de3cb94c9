package app.billing.subscription;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The view models' live data for one-off results: each value set is handed to an observer once,
 * so an observer that starts observing later (a recreated screen) is not given an old value again.
 * Meant for one observer at a time.
 */
public class LiveValue<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
