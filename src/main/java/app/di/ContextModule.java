/*
 * Factory that supplies the application Context from Hilt's ApplicationContextModule and rejects
 * null. get delegates to the static provideContext, which is also callable without an instance.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.Objects;

public final class ContextModule implements Factory<Context> {
	public final ApplicationContextModule module;

	public ContextModule(ApplicationContextModule module) {
		this.module = module;
	}

	@Override
	public Context get() {
		return provideContext(module);
	}

	public static Context provideContext(ApplicationContextModule module) {
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
		// A null context fails here with a NullPointerException carrying this message instead of
		// being injected.
		Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
		return context;
	}
}
