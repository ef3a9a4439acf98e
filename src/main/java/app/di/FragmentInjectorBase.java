/*
 * Member-less abstract component type joining Hilt's view-model component with the entry point
 * HiltViewModelFactory uses to reach view-model factories.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class FragmentInjectorBase implements
		HiltViewModelFactory.ViewModelFactoriesEntryPoint,
		ViewModelComponent, GeneratedComponent
{
}
