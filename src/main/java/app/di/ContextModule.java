package app.di;

import android.content.Context;

import modules.AppContextModule;
import provision.ValueFactory;

import java.util.Objects;

public final class ContextModule implements ValueFactory {

	public static Context provideContext(AppContextModule module) {
		Context context = module.context;
		// This fails fast with a named message rather than handing a null Context to later
		// consumers.
		Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
		return context;
	}
}
