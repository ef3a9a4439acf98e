/*
 * Injector contract with one method that injects dependencies into a CheckFreeTrialFragment.
 */
package app.dortatra;

public interface CheckFreeTrialFragmentInjector {
    void inject(CheckFreeTrialFragment fragment);
}
