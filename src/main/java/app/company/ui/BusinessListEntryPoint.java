/*
 * Entry point the business-list fragment base casts its component to.
 */
package app.company.ui;

import com.ixdenor.contractor.ui.settings.company.BusinessListFragment;

public interface BusinessListEntryPoint {
  void inject(BusinessListFragment fragment);
}
