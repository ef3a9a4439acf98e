/*
 * Injection entry point PdfDownloadFragmentBase calls to fill a DownloadCompanySignatureFragment.
 */
package app.dortatra;

public interface CompanySignatureInjector {
    void inject(DownloadCompanySignatureFragment downloadCompanySignatureFragment);
}
