package app.stripe;

import activity.CompatActivity;
import androidx.lifecycle.ViewModelProvider;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltDelegates;

// Base activity that creates its Hilt component manager lazily
public abstract class HiltActivityBase extends CompatActivity implements GeneratedComponentManager {

    /**
     * volatile lets the unlocked first check see a fully built manager made by another thread.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        // injects dependencies once the activity context is available
        this.addOnContextAvailableListener(new ComponentContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads cannot both create a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this activity.
        return HiltDelegates.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
