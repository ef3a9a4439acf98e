/*
 * Declares typed fields for the views of the layout bound to AuthViewModel, plus the view model
 * slot. A concrete subclass passes every view into the constructor and implements setViewModel to
 * fill mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.auth.AuthViewModel;

public abstract class AuthBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below and, being final, never changed afterwards.
     */
    public static final int sViewIndex;

    public AuthViewModel mViewModel;

    public final Button mButton;
    public final TextInputEditText mEditText1;
    public final TextInputEditText mEditText2;
    public final AutoCompleteTextView mAutoCompleteText;
    public final TextInputEditText mEditText3;
    public final TextInputEditText mEditText4;
    public final LinearLayout mLinearLayout;
    public final ProgressBar mProgressBar;
    public final TextInputLayout mInputLayout1;
    public final TextInputLayout mInputLayout2;
    public final TextInputLayout mInputLayout3;
    public final TextInputLayout mInputLayout4;
    public final TextInputLayout mInputLayout5;
    public final TextView mTextView;

    static {
        sViewIndex = 0;
    }

    /**
     * Of the 22 views passed in, 14 are stored. The constraint layout, linearLayout1,
     * linearLayout2, the scroll view, the two AppCompat text views and the two plain views are not
     * kept in fields.
     */
    public AuthBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , ConstraintLayout constraintLayout1
        , TextInputEditText editText1
        , TextInputEditText editText2
        , AutoCompleteTextView autoCompleteText
        , TextInputEditText editText3
        , TextInputEditText editText4
        , LinearLayout linearLayout
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , ProgressBar progressBar
        , ScrollView scrollView
        , TextInputLayout inputLayout1
        , TextInputLayout inputLayout2
        , TextInputLayout inputLayout3
        , TextInputLayout inputLayout4
        , TextInputLayout inputLayout5
        , TextView textView
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , View view1
        , View view2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        // mEditText1 to mEditText4 take editText1 to editText4 in order, and mInputLayout1 to
        // mInputLayout5 follow their arguments the same way.
        this.mEditText1 = editText1;
        this.mEditText2 = editText2;
        this.mAutoCompleteText = autoCompleteText;
        this.mEditText3 = editText3;
        this.mEditText4 = editText4;
        this.mLinearLayout = linearLayout;
        this.mProgressBar = progressBar;
        this.mInputLayout1 = inputLayout1;
        this.mInputLayout2 = inputLayout2;
        this.mInputLayout3 = inputLayout3;
        this.mInputLayout4 = inputLayout4;
        this.mInputLayout5 = inputLayout5;
        this.mTextView = textView;
    }
    public abstract void setViewModel(AuthViewModel viewModel);

    /**
     * Returns the view model the subclass last stored, or null if none has been set.
     */
    public AuthViewModel getViewModel() {
        return mViewModel;
    }
}
