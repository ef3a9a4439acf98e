/*
 * Defines the abstract base for the add-line-item layout binding. Its constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then stores a subset of the
 * passed views in public final fields. The view model sits in a public field that subclasses fill
 * through setViewModel. Several fields share one view: itemName is descriptionInput,
 * itemNameLayout is firstLayout, itemPrice is priceInput and itemQuantity is quantityInput.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel;

public abstract class AddLineItemBindingBase extends ViewDataBinding {

    /**
     * Public and non-final; this class never assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public AddLineItemViewModel viewModel;
    /**
     * Of the many view arguments, only those assigned below are kept in fields.
     */
    public AddLineItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,ProgressBar progressBar, Button saveButton,
                                     CheckBox nonEditableCheckBox, TextInputEditText nameInput, TextInputEditText descriptionInput,
                                     AppCompatEditText quantityInput, AutoCompleteTextView unitDropdownText, AppCompatEditText priceInput,
                                     LinearLayout linearLayoutGeneralInformation, LinearLayout backgroundView, LinearLayout linearLayout,
                                     LinearLayout linearLayoutPaymentTermInterestRate, LinearLayout linearLayoutRateType,
                                     LinearLayout linearLayoutCategory, LinearLayout linearLayoutInvoiceOnCompleteStatus,
                                     LinearLayout linearLayoutMeasurementUnit, LinearLayout linearLayoutPrice,
                                     RadioGroup rateTypeRadioGroup, RadioButton paymentTermMonthlyRate, RadioButton paymentTermDailyRate,
                                     SwitchMaterial efficientlyWithdrawnFundSwitch, SwitchMaterial invoiceOnCompleteStatusSwitch,
                                     TextInputLayout paymentTermInterestRateInputLayout, TextInputLayout categoryInputLayout,
                                     TextInputLayout measurementUnitInputLayout, AppCompatTextView textViewByProject,
                                     AppCompatTextView textViewLineItemTitle, AppCompatTextView textViewAttachments,
                                     AppCompatTextView textViewEfficientlyWithdrawnFund, AppCompatTextView textViewFlatRate,
                                     AppCompatTextView textViewLineItemAmount, AppCompatTextView textViewInterestCheckbox,
                                     AppCompatTextView textViewMeasurementUnit, AppCompatTextView textViewNotApplicable,
                                     AppCompatTextView textViewPrice, AppCompatTextView unitPriceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        // checkBox receives the nonEditableCheckBox argument.
        this.checkBox = nonEditableCheckBox;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.quantityInput = quantityInput;
        this.unitDropdown = unitDropdownText;
        this.priceInput = priceInput;
        // The monthly-rate button becomes firstRadioButton and the daily-rate button
        // secondRadioButton, so code using these fields depends on this order.
        this.firstRadioButton = paymentTermMonthlyRate;
        this.secondRadioButton = paymentTermDailyRate;
        this.firstSwitch = efficientlyWithdrawnFundSwitch;
        this.secondSwitch = invoiceOnCompleteStatusSwitch;
        // categoryInputLayout is stored twice, as firstLayout and itemNameLayout, so both fields
        // refer to one view.
        this.firstLayout = categoryInputLayout;
        this.secondLayout = measurementUnitInputLayout;
        // titleView holds the attachments text view.
        this.titleView = textViewAttachments;
        // itemName receives descriptionInput, not nameInput, so reading or editing itemName acts
        // on the description box.
        this.itemName = descriptionInput;
        this.itemNameLayout = categoryInputLayout;
        this.itemPrice = priceInput;
        this.itemQuantity = quantityInput;
    }

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Implemented by the concrete binding; this class does not assign viewModel itself.
     */
    public abstract void setViewModel(com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel viewModel);
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button saveButton;
    public final android.widget.CheckBox checkBox;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final androidx.appcompat.widget.AppCompatEditText quantityInput;
    public final android.widget.AutoCompleteTextView unitDropdown;
    public final androidx.appcompat.widget.AppCompatEditText priceInput;
    public final android.widget.RadioButton firstRadioButton;
    public final android.widget.RadioButton secondRadioButton;
    public final com.google.android.material.switchmaterial.SwitchMaterial firstSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial secondSwitch;
    public final com.google.android.material.textfield.TextInputLayout firstLayout;
    public final com.google.android.material.textfield.TextInputLayout secondLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /** The name, unit price and quantity boxes under the names the save check uses. */
    public final com.google.android.material.textfield.TextInputEditText itemName;
    public final com.google.android.material.textfield.TextInputLayout itemNameLayout;
    public final androidx.appcompat.widget.AppCompatEditText itemPrice;
    public final androidx.appcompat.widget.AppCompatEditText itemQuantity;

    /**
     * Returns whatever was last assigned to viewModel, or null if nothing was.
     */
    public com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel getViewModel() {
        return viewModel;
    }
}
