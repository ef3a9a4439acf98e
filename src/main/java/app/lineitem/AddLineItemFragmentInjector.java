/*
 * Declares the method a dependency component uses to inject an AddLineItemFragment.
 */
package app.lineitem;

import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;

public interface AddLineItemFragmentInjector {

    public void injectAddLineItemFragment(AddLineItemFragment fragment);

}
