package app.ui2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x_2;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.AppLogger;

public final class SingleLiveEvent<T> extends g0_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(x_2 owner, Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        // The warning is only logged, and registration still goes ahead.
        if (e()) {
            String message = "Multiple observers registered but only one will be notified of changes.";
            AppLogger.warn(message);
        }
        super.f(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public void l(T value) {
        // The flag is raised before the value is handed on, so an observer run during that call
        // finds it pending.
        this.pending.set(true);
        super.l(value);
    }
}
