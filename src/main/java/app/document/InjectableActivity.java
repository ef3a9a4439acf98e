package app.document;

import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;
import components.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.ViewModelFactories;

public abstract class InjectableActivity extends CompatActivity implements ComponentHolder {

	/**
	 * Set by ActivityInjectionListener once members are injected.
	 */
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
		// Double-checked locking on a volatile field ensures only one manager is created when
		// calls come from several threads.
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
		// Wraps the default factory so injected view models can be created.
		return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
