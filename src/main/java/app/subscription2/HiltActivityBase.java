/*
 * Base activity that gives Hilt injection to its subclasses. Its constructor registers an
 * ActivityContextListener, which later calls generatedComponent and injects once, guarded by
 * injected. The component manager is built on the first generatedComponent call and reused after
 * that.
 */
package app.subscription2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested from this activity come from Hilt's factory, which is built around
        // the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
