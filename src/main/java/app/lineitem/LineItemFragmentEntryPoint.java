/*
 * Lets a dependency component inject fields into a LineItemFragment.
 */
package app.lineitem;

import com.ixdenor.contractor.ui.lineitem.LineItemFragment;

public interface LineItemFragmentEntryPoint {
    public void injectLineItemFragment(LineItemFragment fragment);
}
