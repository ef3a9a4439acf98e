package app.di;

import com.ixdenor.contractor.app.IxdenorApplication;

import components.ComponentHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import platform.CoreApplication;

public abstract class BaseApplication extends CoreApplication implements ComponentHolder {
	
	// Component manager instance.
	public final ApplicationComponentManager componentManager =
			new ApplicationComponentManager(
					new ComponentSupplier() {});

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}

	@Override
	public void onCreate() {
		((ApplicationInjector) generatedComponent()).inject((IxdenorApplication) this);
		super.onCreate();
	}
}
