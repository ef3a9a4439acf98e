/*
 * Injector contract with one method that injects dependencies into a RequireCompanyInfoFragment.
 */
package app.dortatra;

public interface RequireCompanyInfoFragmentInjector {
    void inject(RequireCompanyInfoFragment fragment);
}
