/*
 * Entry point the company-information fragment base casts its component to.
 */
package app.company.ui;

import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;

public interface CompanyInformationEntryPoint {
  void inject(CompanyInformationFragment fragment);
}
