/*
 * Abstract binding for a default bank info form made of a save button, six text inputs and a
 * DefaultBankInfoViewModel. DefaultBankInfoBindingImpl passes the views in through the
 * constructor, assigns mViewModel in setViewModel and wires all listeners; callers reach the
 * inputs through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel;

public abstract class DefaultBankInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public DefaultBankInfoViewModel mViewModel;
    public final Button saveButton;
    public final TextInputEditText accountHolderInput;
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText bankNameInput;
    public final TextInputEditText ibanInput;
    public final TextInputEditText routingNumberInput;
    public final TextInputEditText swiftInput;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order differs from both the field order and the bindings-array order.
     * DefaultBankInfoBindingImpl passes slot 7 as the button and slots 1, 4, 2, 5, 3 and 6 as the
     * inputs, so any reordering here must be matched there.
     */
    public DefaultBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton
        , TextInputEditText accountHolderInput
        , TextInputEditText accountNumberInput
        , TextInputEditText bankNameInput
        , TextInputEditText ibanInput
        , TextInputEditText routingNumberInput
        , TextInputEditText swiftInput
        , TextInputLayout textInputLayoutAccountHolder
        , TextInputLayout textInputLayoutAccountNumber
        , TextInputLayout textInputLayoutBankName
        , TextInputLayout textInputLayoutIban
        , TextInputLayout textInputLayoutRoutingNumber
        , TextInputLayout textInputLayoutSwift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.accountHolderInput = accountHolderInput;
        this.accountNumberInput = accountNumberInput;
        this.bankNameInput = bankNameInput;
        this.ibanInput = ibanInput;
        this.routingNumberInput = routingNumberInput;
        this.swiftInput = swiftInput;
    }

    public abstract void setViewModel(DefaultBankInfoViewModel ViewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    public DefaultBankInfoViewModel getViewModel() {
        return mViewModel;
    }
}
