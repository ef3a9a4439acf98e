/*
 * Holds the views of a company information form and a CompanyInfoViewModel for a subclass to bind.
 * Several views are reachable under two field names. The constructor takes the layout's views by
 * position and assigns each kept field once. Some fields are set from the same argument as another
 * field, so they are two references to one widget: for example, legalNameInput and additionalInput
 * are one object, and text set through either appears in the same box. The view model field is
 * written by the subclass's setViewModel and returned by getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel;

public abstract class CompanyInfoBindingBase extends ViewDataBinding {
    /**
     * Starts null until setViewModel stores a model; getViewModel returns it as is.
     */
    public CompanyInfoViewModel mViewModel;
    /** additionalInput under the name the implementation binds (the legal name input). */
    public final TextInputEditText legalNameInput;
    /** Views under the names CompanyInformationFragment uses: the logo button, the progress overlay, the owner name, company name and work email boxes, and the company name layout. */
    public final Button changeLogoButton;
    /**
     * Same ProgressBar object as progressBar.
     */
    public final ProgressBar companyInfoProgress;
    /**
     * Same RelativeLayout object as linearLayoutRemoveImage.
     */
    public final RelativeLayout progressLayoutContainer;
    /**
     * Same input object as websiteInput.
     */
    public final TextInputEditText editTextOwnerName;
    /**
     * Same input object as zipInput.
     */
    public final TextInputEditText editTextCompanyName;
    /**
     * Same input object as bondInput.
     */
    public final TextInputEditText editTextWorkEmail;
    /**
     * Holds the cityLayout constructor argument.
     */
    public final TextInputLayout legalNameLayout;
    /**
     * Holds the zipLayout constructor argument.
     */
    public final TextInputLayout faxLayout;



    // views
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final TextInputEditText additionalInput;
    public final TextInputEditText bondInput;
    public final Button cancelButton;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText companyNameInput;
    public final TextInputLayout companyNameLayout;
    public final TextInputEditText contactNameInput;
    public final TextInputEditText contactPhoneInput;
    public final AutoCompleteTextView countryDropdown;
    public final Button deleteButton;
    /**
     * Also reachable as changeLogoButton; both names point at one button.
     */
    public final Button addContactButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final AppCompatButton editButton;
    public final TextInputEditText faxInput;
    public final ImageView logoImage;
    public final TextInputEditText insuranceInput;
    public final TextInputEditText licenseInput;
    public final RelativeLayout linearLayoutRemoveImage;
    public final TextInputLayout noLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final ImageView previewImage;
    public final ImageView removeImage;
    public final Button saveButton;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;
    public final TextInputEditText taxIdInput;
    public final TextInputLayout taxNumberLayout;
    public final TextInputEditText websiteInput;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;

    /**
     * Arguments are matched by position across a long list of same-typed views. Swapping two
     * TextInputEditText or TextInputLayout arguments compiles without error but binds the wrong
     * widget, so callers must keep this exact order. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public CompanyInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button cancelButton
        , Button deleteButton
        , Button saveButton
        , AppCompatButton editButton
        , ProgressBar progressBar
        , LinearLayout linearLayout
        , TextInputEditText companyNameInput
        , TextInputEditText addressInput
        , TextInputEditText cityInput
        , TextInputEditText stateInput
        , TextInputEditText zipInput
        , TextInputEditText phoneInput
        , TextInputEditText faxInput
        , TextInputEditText emailInput
        , TextInputEditText additionalInput
        , AutoCompleteTextView countryDropdown
        , TextInputEditText taxIdInput
        , TextInputEditText websiteInput
        , TextInputEditText licenseInput
        , TextInputEditText insuranceInput
        , TextInputEditText bondInput
        , TextInputEditText contactNameInput
        , TextInputEditText contactPhoneInput
        , ImageView logoImage
        , ImageView previewImage
        , ImageView removeImage
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , LinearLayout linearLayoutCompanyEmail
        , LinearLayout linearLayoutCompanyFax
        , LinearLayout linearLayoutContactName
        , LinearLayout linearLayoutBond
        , LinearLayout linearLayoutInsurance
        , RelativeLayout linearLayoutRemoveImage
        , View view1
        , View view2
        , Button addContactButton
        , TextInputLayout companyNameLayout
        , TextInputLayout textInputLayout1
        , TextInputLayout textInputLayout2
        , TextInputLayout textInputLayout3
        , TextInputLayout textInputLayout4
        , TextInputLayout textInputLayout5
        , TextInputLayout textInputLayout6
        , TextInputLayout cityLayout
        , TextInputLayout textInputLayout7
        , TextInputLayout addressLayout
        , TextInputLayout emailLayout
        , TextInputLayout phoneLayout
        , TextInputLayout stateLayout
        , TextInputLayout textInputLayout8
        , TextInputLayout taxNumberLayout
        , TextInputLayout zipLayout
        , TextInputLayout noLayout
        , AppCompatTextView dialogFromLabel
        , AppCompatTextView dialogDocumentToLabel
        , AppCompatTextView dialogDocumentNoLabel
        , AppCompatTextView dialogCompanyPhoneLabel
        , AppCompatTextView dialogCompanyNameLabel
        , AppCompatTextView dialogCompanyLegalNameLabel
        , AppCompatTextView dialogCompanyFaxLabel
        , AppCompatTextView dialogCompanyEmailLabel
        , View textView12
        , View textView13
        , View textView14
        , View textView15) {
        super(bindingComponent, root, localFieldCount);
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.additionalInput = additionalInput;
        this.bondInput = bondInput;
        this.cancelButton = cancelButton;
        this.cityInput = cityInput;
        this.cityLayout = emailLayout;
        this.companyNameInput = companyNameInput;
        this.companyNameLayout = companyNameLayout;
        this.contactNameInput = contactNameInput;
        this.contactPhoneInput = contactPhoneInput;
        this.countryDropdown = countryDropdown;
        this.deleteButton = deleteButton;
        this.addContactButton = addContactButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.editButton = editButton;
        this.faxInput = faxInput;
        this.logoImage = logoImage;
        this.insuranceInput = insuranceInput;
        this.licenseInput = licenseInput;
        this.linearLayoutRemoveImage = linearLayoutRemoveImage;
        this.noLayout = noLayout;
        this.progressBar = progressBar;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.previewImage = previewImage;
        this.removeImage = removeImage;
        this.saveButton = saveButton;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.taxIdInput = taxIdInput;
        this.taxNumberLayout = taxNumberLayout;
        this.websiteInput = websiteInput;
        this.zipInput = zipInput;
        this.zipLayout = stateLayout;
        // The alias fields below are set from the same arguments as the fields they mirror. Inside
        // this constructor, the bare names cityLayout and zipLayout mean the parameters, not the
        // fields assigned above.
        this.legalNameInput = additionalInput;
        this.changeLogoButton = addContactButton;
        this.companyInfoProgress = progressBar;
        this.progressLayoutContainer = linearLayoutRemoveImage;
        this.editTextOwnerName = websiteInput;
        this.editTextCompanyName = zipInput;
        this.editTextWorkEmail = bondInput;
        this.legalNameLayout = cityLayout;
        this.faxLayout = zipLayout;
    }
    public abstract void setViewModel(CompanyInfoViewModel ViewModel);

    /**
     * Returns null until a model has been stored.
     */
    public CompanyInfoViewModel getViewModel() {
        return mViewModel;
    }
}
