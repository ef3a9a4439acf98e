/*
 * Base activity that wires Hilt injection. The constructor registers a listener that injects once
 * the context is available, and the component manager is created lazily on first use.
 */
package app.auth.listeners;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call using double-checked locking on lock; volatile
     * makes the new instance visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by the injection listener so that injection runs only once per activity instance.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
