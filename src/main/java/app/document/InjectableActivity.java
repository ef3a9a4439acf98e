/*
 * Activity base that owns a lazily created Hilt activity component and arranges injection. The
 * constructor registers an ActivityInjectionListener, so injection happens once when the context
 * becomes available. generatedComponent creates the ActivityComponentManager on first call, using
 * double-checked locking on the volatile field.
 */
package app.document;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {

	public boolean injected;
	// Component manager instance.
	public volatile ActivityComponentManager componentManager;

	// Used to lazily initialize the manager.
	public final Object componentLock = new Object();

	public InjectableActivity() {
		super();
		injected = false;
		addOnContextAvailableListener(new ActivityInjectionListener(this));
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
		// Wraps the default factory so view models are created through Hilt's activity-level
		// factory, falling back to the superclass factory.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
