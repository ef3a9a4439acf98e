package fragments;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DiscountType;
import com.ixdenor.contractor.ui.discount.AddDiscountFragment;

/**
 * One class serves the two values the add-discount screen observes; index 0 takes the
 * DiscountType and any other index the Boolean error flag, so each instance must be registered on
 * a value of the matching type or the cast fails.
 */
public final class AddDiscountObserver implements Observer<Object> {

    public final AddDiscountFragment fragment;
    public final int index;

    /**
     * index picks which of the two values this instance handles and is fixed for its life.
     */
    public AddDiscountObserver(AddDiscountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 is the discount type; every other index is treated as the error flag.
        if (index == 0) {
            // Any value other than PERCENTAGE, including null, shows the amount label.
            DiscountType discountType = (DiscountType) value;
            String label;
            if (discountType == DiscountType.PERCENTAGE) {
                label = fragment.getString(R.string.discount_percent);
            } else {
                label = fragment.getString(R.string.discount_amount);
            }
            fragment.binding.mTextView.setText(label);
            return;
        }
        // true shows the invalid-entry error on the value field and false clears it.
        Boolean show = (Boolean) value;
        TextInputLayout valueLayout = fragment.binding.mInputLayout2;
        // A null flag counts as false, so the error is cleared instead of the unboxing throwing.
        valueLayout.setError(show != null && show ? fragment.getString(R.string.invalid_entry) : null);
    }
}
