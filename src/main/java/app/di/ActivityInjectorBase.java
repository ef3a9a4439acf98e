/*
 * Abstract component type that joins the application injector with Hilt entry points for building
 * activity-retained and service components; it declares no members, so all behavior comes from its
 * interfaces.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class ActivityInjectorBase implements
		ApplicationInjector,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
		ServiceComponentManager.ServiceComponentBuilderEntryPoint,
		GeneratedComponent
{
}
