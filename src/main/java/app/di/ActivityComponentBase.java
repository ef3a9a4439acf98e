package app.di;

import components.ComponentMarker;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import scopes.RetainedComponent;

/**
 * Activity-retained level: it builds activity components and exposes the retained lifecycle.
 */
public abstract class ActivityComponentBase implements
		RetainedComponent,
		ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
		ComponentMarker
{
}
