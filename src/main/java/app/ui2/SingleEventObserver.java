/*
 * Wraps an observer so that each SingleLiveEvent value reaches it at most once, by atomically
 * consuming the event's shared pending flag before forwarding.
 */
package app.ui2;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent event = this.event;
        Observer observer = this.observer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "$observer");
        // Only a value set since the last delivery is passed on.
        if (event.pending.compareAndSet(true, false)) {
            // compareAndSet clears the flag as it reads it. A later re-dispatch of the same value,
            // such as when the owner becomes active again, finds the flag false and is dropped.
            // With several wrappers, only the first one called receives the value.
            observer.onChanged(obj);
        }
    }
}
