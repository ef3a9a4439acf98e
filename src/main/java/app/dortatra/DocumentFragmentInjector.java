/*
 * Injection entry point PdfDocumentFragmentBase calls to fill a FetchDataFragment.
 */
package app.dortatra;

public interface DocumentFragmentInjector {
    void inject(FetchDataFragment fetchDataFragment);
}
