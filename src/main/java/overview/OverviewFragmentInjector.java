package overview;

import com.ixdenor.contractor.ui.discount.AddDiscountFragment;

/**
 * Fragment-component entry point that injects AddDiscountFragment (through fragments.BaseFragment).
 */
public interface OverviewFragmentInjector {
    /**
     * Fills the fragment's injected members from this component.
     */
    void injectAddDiscountFragment(AddDiscountFragment fragment);
}
