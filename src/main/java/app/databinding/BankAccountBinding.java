/*
 * Abstract binding that holds six bank detail input fields and the BankAccountViewModel used by
 * the layout. A concrete subclass passes the views in through the constructor and implements
 * setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel;

public abstract class BankAccountBinding extends ViewDataBinding {
    public final TextInputEditText accountHolderInput;
    public final TextInputEditText bankNameInput;
    public final TextInputEditText ibanInput;
    public final TextInputEditText routingNumberInput;
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText swiftInput;

    public BankAccountViewModel mViewModel;

    /**
     * Only the six inputs become fields. _localFieldCount goes to ViewDataBinding, which sizes its
     * array of observed-field slots from it.
     */
    public BankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView headerTextView
        , TextInputEditText accountHolderInput
        , TextInputEditText bankNameInput
        , TextInputEditText ibanInput
        , TextInputEditText routingNumberInput
        , TextInputEditText accountNumberInput
        , TextInputEditText swiftInput
        , TextInputLayout layout
        , TextInputLayout layout1
        , TextInputLayout layout2
        , TextInputLayout layout3
        , TextInputLayout layout4
        , TextInputLayout layout5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderInput = accountHolderInput;
        this.bankNameInput = bankNameInput;
        this.ibanInput = ibanInput;
        this.routingNumberInput = routingNumberInput;
        this.accountNumberInput = accountNumberInput;
        this.swiftInput = swiftInput;
    }

    /**
     * Implemented by subclasses. getViewModel reads mViewModel directly, so it returns null until
     * a value is stored there.
     */
    public abstract void setViewModel(BankAccountViewModel ViewModel);

    public BankAccountViewModel getViewModel() {
        return mViewModel;
    }
}
