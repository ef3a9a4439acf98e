/*
 * Injector contract with one method that injects dependencies into a SendDocumentFragment.
 */
package app.dortatra;

public interface FragmentInjector {
    public void inject(SendDocumentFragment fragment);
}
