package clients;

import app.clients.list.FragmentInjector;

/**
 * The fragment component's name for the ClientListFragment injector; the Hilt base
 * (app.clients.list.HiltFragment) casts to the FragmentInjector it extends.
 */
public interface ClientListFragmentInjector extends FragmentInjector {
}
