/*
 * Contract that BaseFragment casts its Hilt component to, so it can inject an
 * EstimateListFragment.
 */
package app.estimate.list;

public interface FragmentInjector {
    void inject(EstimateListFragment fragment);
}
