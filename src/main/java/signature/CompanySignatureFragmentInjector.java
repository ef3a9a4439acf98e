/*
 * Declares the injection entry point that CompanySignatureDisplayFragmentBase.inject casts the
 * generated component to.
 */
package signature;

import com.ixdenor.contractor.ui.signature.CompanySignatureDisplayFragment;

public interface CompanySignatureFragmentInjector {
    void injectCompanySignatureDisplayFragment(CompanySignatureDisplayFragment companySignatureDisplayFragment);
}
