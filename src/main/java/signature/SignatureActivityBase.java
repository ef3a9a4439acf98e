/*
 * Hilt base for SignatureActivity. Its constructor registers ActivityContextListener so that
 * injection runs once the activity's context is available. It lazily builds an
 * ActivityComponentManager under double-checked locking, and routes default view model creation
 * through Hilt's activity factory.
 */
package signature;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SignatureActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking in generatedComponent publish a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SignatureActivityBase() {
        // Registered in the constructor so the listener is in place before the framework reports
        // that the context is available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory wraps the default one, so view models that Hilt handles are created with
        // their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
