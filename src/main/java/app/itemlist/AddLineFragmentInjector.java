/*
 * Lets a generated component inject dependencies into an ItemListFragment.
 */
package app.itemlist;

public interface AddLineFragmentInjector {
    void inject(ItemListFragment addLine);
}
