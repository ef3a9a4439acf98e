/*
 * Lets a generated component inject dependencies into an AddItemActivity.
 */
package app.itemlist;

import com.ixdenor.contractor.ui.items.list.AddItemActivity;

public interface AddItemActivityInjector {
    void inject(AddItemActivity addActivity);
}
