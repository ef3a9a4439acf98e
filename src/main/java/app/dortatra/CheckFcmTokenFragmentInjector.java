/*
 * Injector contract with one method that injects dependencies into a CheckFcmTokenFragment.
 */
package app.dortatra;

public interface CheckFcmTokenFragmentInjector {
    void inject(CheckFcmTokenFragment fragment);
}
