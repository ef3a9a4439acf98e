/*
 * LiveData that delivers each set value once. setValue raises the pending flag, and every observer
 * is wrapped in a SingleEventObserver that clears the flag as it forwards.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.AppLogger;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        // A second observer is still registered after the warning. Because the flag is shared,
        // only whichever observer is notified first sees each value.
        if (hasActiveObservers()) {
            String message = "Multiple observers registered but only one will be notified of changes.";
            AppLogger.warn(message);
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue because LiveData dispatches to active observers
        // inside that call. Raised afterwards, the wrapper would find it false and drop the value.
        this.pending.set(true);
        super.setValue(value);
    }
}
