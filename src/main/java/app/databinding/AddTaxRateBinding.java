/*
 * Holds the view references of the tax-rate form and its current view model for subclasses to
 * bind: the name and rate inputs with their layouts and four radio options. The constructor stores
 * them once as final fields, setViewModel is left to subclasses, and getViewModel returns whatever
 * mViewModel holds, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.tax.AddTaxRateViewModel;

public abstract class AddTaxRateBinding extends ViewDataBinding {

    public final TextInputEditText nameEditText;
    public final TextInputEditText valueEditText;
    /** The rate input under the name the dialog uses. */
    public final TextInputEditText editValue;
    public final RadioButton optionOneButton;
    public final RadioButton optionTwoButton;
    public final RadioButton optionThreeButton;
    public final RadioButton optionFourButton;
    public final TextInputLayout nameLayout;
    public final TextInputLayout valueLayout;

    /**
     * Public and non-final, so it can be read or replaced directly without going through
     * setViewModel.
     */
    public AddTaxRateViewModel mViewModel;

    public AddTaxRateBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText nameEditText, TextInputEditText valueEditText,
            LinearLayout buttonLayout, RadioButton optionOneButton,
            RadioButton optionTwoButton, RadioButton optionThreeButton,
            RadioButton optionFourButton, RadioGroup applicationOrder,
            TextInputLayout nameLayout, TextInputLayout valueLayout,
            AppCompatTextView orderSequenceHeader, AppCompatTextView applicationHeader,
            View supportView) {
        // localFieldCount tells the base how many observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.nameEditText = nameEditText;
        this.valueEditText = valueEditText;
        // editValue and valueEditText point to the same view, so changes made through either name
        // affect one input.
        this.editValue = valueEditText;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.optionFourButton = optionFourButton;
        this.nameLayout = nameLayout;
        this.valueLayout = valueLayout;
    }

    public abstract void setViewModel(AddTaxRateViewModel viewModel);

    public AddTaxRateViewModel getViewModel() {
        return mViewModel;
    }
}
