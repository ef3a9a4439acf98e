/*
 * Declares typed fields for the discount form's views and a slot for AddDiscountViewModel, which a
 * concrete subclass fills through setViewModel. The constructor receives every view of the layout
 * but stores only seven of them, and stores one of those a second time under another name.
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
import com.ixdenor.contractor.ui.discount.AddDiscountViewModel;

public abstract class AddDiscountBinding extends ViewDataBinding {
    /**
     * Holds whatever view model the subclass stores. It is null until one is set, and getViewModel
     * returns it unchanged.
     */
    public AddDiscountViewModel mViewModel;

    public final TextInputEditText mEditText1;
    public final TextInputEditText mEditText2;
    public final LinearLayout mLinearLayout;
    public final RadioButton mRadioButton1;
    public final RadioButton mRadioButton2;
    public final TextInputLayout mInputLayout2;
    public final AppCompatTextView mTextView;
    /** The value input (mEditText2) under its layout name. */
    public final TextInputEditText editTextDiscountValue;
    public AddDiscountBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText editText1
        , TextInputEditText editText2
        , LinearLayout linearLayout
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , LinearLayout linearLayout4
        , RadioButton radioButton1
        , RadioGroup radioGroup
        , RadioButton radioButton2
        , TextInputLayout inputLayout1
        , TextInputLayout inputLayout2
        , AppCompatTextView textView
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mEditText1 = editText1;
        this.mEditText2 = editText2;
        // mLinearLayout takes the second LinearLayout argument, linearLayout1, not the first.
        this.mLinearLayout = linearLayout1;
        this.mRadioButton1 = radioButton1;
        this.mRadioButton2 = radioButton2;
        // Of the two TextInputLayout arguments only the second is kept. None of the RadioGroup,
        // textView1, textView2 or textView3 arguments is stored.
        this.mInputLayout2 = inputLayout2;
        this.mTextView = textView;
        this.editTextDiscountValue = editText2;
    }
    public abstract void setViewModel(AddDiscountViewModel viewModel);

    public AddDiscountViewModel getViewModel() {
        return mViewModel;
    }
}
