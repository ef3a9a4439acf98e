package app.di;

import components.ComponentMarker;
import viewmodel.ViewModelFactory;

/**
 * Fragment-level entry point that supplies view-model factories.
 */
public abstract class FragmentInjectorBase implements
		ViewModelFactory.FactoriesEntryPoint,
		ComponentMarker
{
}
