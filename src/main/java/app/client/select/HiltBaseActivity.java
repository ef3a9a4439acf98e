package app.client.select;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivity2;
import app.hilt.HiltDelegates;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for the clients activity; injection is triggered by the context listener registered in
 * the constructor.
 */
public abstract class HiltBaseActivity extends ComponentActivity2
        implements gh.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registering in the constructor makes injection happen before any lifecycle callback uses
        // injected fields.
        addOnContextAvailableListener(new ClientsActivityContextListener(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking so only one component manager is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDelegates.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
