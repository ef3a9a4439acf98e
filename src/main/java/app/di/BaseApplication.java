/*
 * Application base that owns the root dependency component and injects the application with it.
 * generatedComponent hands out the component held by the manager, which the supplier creates.
 * onCreate injects before super.onCreate so injected fields are set before any startup code after
 * it runs.
 */
package app.di;

import com.ixdenor.contractor.app.IxdenorApplication;

import android.app.Application;

import app.module.AppModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
	
	// Component manager instance.
	public final ApplicationComponentManager componentManager =
			new ApplicationComponentManager(
					new ComponentSupplier() {
						@Override
						public Object get() {
							// The root component, built once on first use over this application's context.
							return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this), new AppModule());
						}
					});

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
