/*
 * Entry point the company activity listener casts its component to.
 */
package app.company.ui;

import com.ixdenor.contractor.ui.settings.company.CompanyActivity;

public interface CompanyActivityEntryPoint {
  void inject(CompanyActivity activity);
}
