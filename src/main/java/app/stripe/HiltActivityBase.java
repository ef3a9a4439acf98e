/*
 * Holds the Hilt component manager and the injected flag that ComponentContextListener reads and
 * sets. generatedComponent supplies the object that the listener casts to StripeInjector.
 */
package app.stripe;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Base activity that creates its Hilt component manager lazily
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        // injects dependencies once the activity context is available
        this.addOnContextAvailableListener(new ComponentContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once a
        // manager exists. The second check inside the lock stops two racing threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the platform default, so view models come from Hilt while
        // the base factory stays available.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
