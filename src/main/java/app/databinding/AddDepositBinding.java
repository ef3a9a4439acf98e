/*
 * Declares the views and the view model field that a deposit layout binding exposes, leaving
 * setViewModel() to a subclass. The constructor stores some view arguments under two field names
 * each, so amountInput and editTextDepositValue, titleText and depositLabel, subtitleText and
 * depositInfo, and amountLayout and depositInputLayout each refer to the same view.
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
import com.ixdenor.contractor.ui.payment.AddDepositViewModel;

public abstract class AddDepositBinding
        extends ViewDataBinding {

    public final TextInputEditText amountInput;

    public final LinearLayout paymentMethodLayout;

    public final RadioButton cashButton;

    public final RadioButton cardButton;

    public final TextInputLayout amountLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;
    /** The amount input (amountInput) under its layout name. */
    public final TextInputEditText editTextDepositValue;
    /** The value label, the information text and the value layout under the names AddDepositObserver uses. */
    public final AppCompatTextView depositLabel;
    public final AppCompatTextView depositInfo;
    public final TextInputLayout depositInputLayout;

    public AddDepositViewModel mViewModel;

    /**
     * Parameter names differ from the fields they fill: zipInput becomes the amount input,
     * cardZipForm the payment-method layout and emailIpLay the amount layout, so callers must pass
     * views by position.
     */
    public AddDepositBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText zipInput
            , LinearLayout phone1Form
            , LinearLayout customerIdForm
            , LinearLayout cardZipForm
            , LinearLayout amountForm
            , RadioButton cashBtn
            , RadioGroup paymentMethodForm
            , RadioButton creditBtn
            , TextInputLayout emailIpLay
            , AppCompatTextView amountTxt
            , AppCompatTextView cardZipTxt
            , AppCompatTextView cardZipSubtxt
            , AppCompatTextView amountTh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = zipInput;
        this.paymentMethodLayout = cardZipForm;
        this.cashButton = cashBtn;
        this.cardButton = creditBtn;
        this.amountLayout = emailIpLay;
        this.titleText = cardZipTxt;
        this.subtitleText = amountTh;
        this.editTextDepositValue = zipInput;
        this.depositLabel = cardZipTxt;
        this.depositInfo = amountTh;
        this.depositInputLayout = emailIpLay;
    }

    /**
     * Nothing in this class assigns mViewModel, so getViewModel() returns null until a subclass or
     * a caller stores a model there.
     */
    public abstract void setViewModel(AddDepositViewModel model);

    public AddDepositViewModel getViewModel() {
        return mViewModel;
    }
}
