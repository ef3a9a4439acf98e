package app.subscription2;

import androidx.lifecycle.u0_2;

public abstract class HiltActivityBase extends n.h_2 implements gh.b_2 {

    public final Object componentLock = new Object();

    /**
     * volatile makes the double-checked locking publish a fully constructed manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so injection runs as soon as a context is available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // lazily creates the component manager with double-checked locking
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public u0_2.b_2 getDefaultViewModelProviderFactory() {
        return eh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
