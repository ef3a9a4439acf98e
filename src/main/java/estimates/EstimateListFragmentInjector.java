package estimates;

import app.estimate.list.FragmentInjector;

/**
 * The fragment component's name for the EstimateListFragment injector; the Hilt base
 * (app.estimate.list.BaseFragment) casts to the FragmentInjector it extends.
 */
public interface EstimateListFragmentInjector extends FragmentInjector {
}
