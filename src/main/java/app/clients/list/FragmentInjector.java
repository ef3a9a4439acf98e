/*
 * Called once from HiltFragment.inject with the fragment to inject into.
 */
package app.clients.list;

public interface FragmentInjector {
    void injectFragment(ClientListFragment fragment);
}
