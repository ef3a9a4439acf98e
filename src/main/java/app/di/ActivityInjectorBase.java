package app.di;

import components.ComponentMarker;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Root entry points: application injection plus builders for retained-activity and service
 * components.
 */
public abstract class ActivityInjectorBase implements
		ApplicationInjector,
		ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
		ServiceComponentManager.ServiceComponentBuilderEntryPoint,
		ComponentMarker
{
}
