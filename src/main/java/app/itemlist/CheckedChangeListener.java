/*
 * Copies a compound button's checked state into a view model value on one of two targets, chosen
 * by which constructor built the listener.
 */
package app.itemlist;

import android.widget.CompoundButton;

import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: target is an AddItemActivity, otherwise an AddLineItemFragment.
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 writes itemTaxable on the AddItemActivity view model, and any other kind writes
        // isEnabled on the AddLineItemFragment view model. The target's type must match its kind,
        // or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    AddItemActivity activity = (AddItemActivity) this.target;
                    activity.getViewModel().itemTaxable.setValue(isChecked);
                    return;
                }
            default:
                {
                    AddLineItemFragment fragment = (AddLineItemFragment) this.target;
                    fragment.getViewModel().isEnabled.setValue(isChecked);
                    return;
                }
        }
    }

    public CheckedChangeListener(AddItemActivity activity) {
        kind = 0;
        this.target = activity;
    }

    public CheckedChangeListener(AddLineItemFragment fragment) {
        kind = 1;
        this.target = fragment;
    }
}
