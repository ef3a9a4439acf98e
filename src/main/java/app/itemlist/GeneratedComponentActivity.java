package app.itemlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that creates its component lazily and injects itself when its context is attached.
 */
public abstract class GeneratedComponentActivity
    extends AppCompatActivity implements GeneratedComponentManager {
    // Generated instance component manager.
    public volatile ActivityComponentManager componentManager;

    // Lock used to guard the componentManager
    public final Object componentLock = new Object();

    // Set once the activity has been injected.
    public boolean injected = false;

    public GeneratedComponentActivity() {
        // Injects the activity when the context becomes available.
        addOnContextAvailableListener(
            new InjectOnContextAvailableListener(this)
        );
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock mean only one component manager
        // is ever created.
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
        // Wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(
            this,
            /* defaultFactory= */
            super.getDefaultViewModelProviderFactory()
        );
    }
}
