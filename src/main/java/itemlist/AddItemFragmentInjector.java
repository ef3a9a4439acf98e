package itemlist;

import app.itemlist.AddLineFragmentInjector;

/**
 * The fragment component's name for the ItemListFragment injector; the Hilt base
 * (app.itemlist.GeneratedComponentFragment) casts to the AddLineFragmentInjector it extends.
 */
public interface AddItemFragmentInjector extends AddLineFragmentInjector {
}
