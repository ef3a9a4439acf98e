/*
 * Binds a company-settings layout to a CompanyInfoViewModel in both directions: 17 text views show
 * the values of 17 MutableLiveData<String> fields, and edits to those views are written back. The
 * public constructor resolves the layout's views into a 68-slot array and hands them to the base
 * binding, then sets the full-rebind bit and schedules the first pass. onFieldChange sets one bit
 * of mDirtyFlags per changed LiveData, and setViewModel sets bit 17. executeBindings takes and
 * clears those bits under the object's lock, re-reads and re-registers only the matching LiveData,
 * and pushes their values into the views. On full passes it also attaches the 17
 * InverseBindingListener fields as text watchers, and each one copies its view's text back into
 * the LiveData that feeds that view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixdenor.contractor.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the dirty-bit state that the setters, the change callbacks and executeBindings share.
 * Every method in this class touches mDirtyFlags only inside synchronized(this). A 64-bit long is
 * not guaranteed to be read or written atomically without that lock, so the lock keeps reads and
 * read-modify-write updates from another thread whole.
 */
public class CompanyInfoBindingImpl extends CompanyInfoBindingBase {

    /**
     * Maps a view resource id to the slot that mapBindings fills for that view. The 50 entries
     * cover slots 18 to 67; slots 0 to 17 are not in this table. A slot number here must match the
     * index the private constructor reads for that view, and it must stay below the slot count of
     * 68 that the public constructor passes in.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance. SparseIntArray keeps int
        // keys and int values without boxing, so each put is one plain entry from id to slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout_container, 18);
        sViewsWithIds.put(R.id.company_info_progress, 19);
        sViewsWithIds.put(R.id.constraint_container, 20);
        sViewsWithIds.put(R.id.image_view_company_logo, 21);
        sViewsWithIds.put(R.id.text_button_add_logo, 22);
        sViewsWithIds.put(R.id.view_screen_title_background, 23);
        sViewsWithIds.put(R.id.text_view_screen_title, 24);
        sViewsWithIds.put(R.id.linear_layout_basic_information, 25);
        sViewsWithIds.put(R.id.text_input_layout_owner_name, 26);
        sViewsWithIds.put(R.id.text_input_layout_company_name, 27);
        sViewsWithIds.put(R.id.text_input_layout_work_email, 28);
        sViewsWithIds.put(R.id.text_input_layout_phone_number, 29);
        sViewsWithIds.put(R.id.text_input_layout_industry, 30);
        sViewsWithIds.put(R.id.view_screen_title_background_2, 31);
        sViewsWithIds.put(R.id.text_view_screen_title_address, 32);
        sViewsWithIds.put(R.id.linear_layout_address, 33);
        sViewsWithIds.put(R.id.button_search_address, 34);
        sViewsWithIds.put(R.id.text_input_layout_address_1, 35);
        sViewsWithIds.put(R.id.text_input_layout_address_2, 36);
        sViewsWithIds.put(R.id.text_input_layout_address_3, 37);
        sViewsWithIds.put(R.id.text_input_layout_address_city, 38);
        sViewsWithIds.put(R.id.text_input_layout_address_state, 39);
        sViewsWithIds.put(R.id.text_input_layout_address_zip_code, 40);
        sViewsWithIds.put(R.id.text_input_layout_country, 41);
        sViewsWithIds.put(R.id.view_screen_title_background_3, 42);
        sViewsWithIds.put(R.id.linear_layout_social_media_title, 43);
        sViewsWithIds.put(R.id.text_view_screen_title_social_media, 44);
        sViewsWithIds.put(R.id.image_view_social_media_info, 45);
        // This key comes from the appcompat library's R class and not the app's own R, so the view
        // in slot 46 is found by that library id.
        sViewsWithIds.put(androidx.appcompat.R.id.spacer, 46);
        sViewsWithIds.put(R.id.text_view_pro_feature, 47);
        sViewsWithIds.put(R.id.linear_layout_social_media, 48);
        sViewsWithIds.put(R.id.text_input_layout_website, 49);
        sViewsWithIds.put(R.id.text_input_layout_facebook, 50);
        sViewsWithIds.put(R.id.text_input_google_business, 51);
        sViewsWithIds.put(R.id.text_input_layout_yelp, 52);
        sViewsWithIds.put(R.id.text_input_layout_instagram, 53);
        sViewsWithIds.put(R.id.view_screen_title_background_4, 54);
        sViewsWithIds.put(R.id.linear_layout_license_title, 55);
        sViewsWithIds.put(R.id.text_view_screen_title_license, 56);
        sViewsWithIds.put(R.id.image_view_license_info, 57);
        sViewsWithIds.put(R.id.spacer_2, 58);
        sViewsWithIds.put(R.id.text_view_pro_feature_license, 59);
        sViewsWithIds.put(R.id.linear_layout_license, 60);
        sViewsWithIds.put(R.id.linear_layout_license_document, 61);
        sViewsWithIds.put(R.id.text_view_license_label, 62);
        sViewsWithIds.put(R.id.button_add_license, 63);
        sViewsWithIds.put(R.id.linear_layout_insurance_document, 64);
        sViewsWithIds.put(R.id.text_view_insurance_label, 65);
        sViewsWithIds.put(R.id.button_add_insurance, 66);
        // The highest slot is 67, one below the count of 68. Adding a view takes three matching
        // changes: a new entry here, a larger count in the public constructor, and an argument at
        // the right position in the private one.
        sViewsWithIds.put(R.id.button_save_company_info, 67);
    }

    /**
     * Builds the slot array from root and delegates to the private constructor. With the count 68,
     * valid indices run from 0 to 67. The null argument means no included layouts are passed to
     * mapBindings.
     */
    public CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }
    /**
     * Receives the resolved views and passes them to the base constructor in the order of its
     * parameters. Each cast throws a ClassCastException if the view in that slot has a different
     * type. Slots 1 to 17 hold the sixteen TextInputEditText views and the one
     * AutoCompleteTextView that executeBindings writes to. Slot 0 is cast to RelativeLayout and
     * only has its tag cleared. The remaining slots are the views found through sViewsWithIds.
     */
    private CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observed fields. It matches localFieldId 0 to 16 in
        // onFieldChange and the registration indexes used in executeBindings().
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[67]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[58]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[54]
            );
        // Once mapBindings has used the views, the plain tag on each of the 17 bound text views is
        // set to null. These are the same views that the setText and setTextWatcher calls target.
        this.companyNameInput.setTag(null);
        this.legalNameInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.zipInput.setTag(null);
        this.phoneInput.setTag(null);
        this.faxInput.setTag(null);
        this.emailInput.setTag(null);
        this.countryDropdown.setTag(null);
        this.taxIdInput.setTag(null);
        this.websiteInput.setTag(null);
        this.licenseInput.setTag(null);
        this.insuranceInput.setTag(null);
        this.bondInput.setTag(null);
        this.contactNameInput.setTag(null);
        this.contactPhoneInput.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding id on root. DataBindingUtil.getBinding uses
        // that tag to return an existing binding for the view.
        root.setTag(R.id.dataBinding, this);
        // Bit 18 (0x40000) means full rebind. Every text mask in executeBindings() contains it, so the first
        // pass writes every field and attaches the listeners.
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones value that the field
                // initializer left, so only the full-rebind bit is pending before the first pass.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules the pass rather than running it here, so the view model can
        // still be set before the views are filled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock gives a whole read of the 64-bit flag word. Any set bit counts: a changed
        // LiveData (bits 0 to 16), a new view model (bit 17) or the full-rebind bit (bit 18).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel ViewModel) {
        // This write happens outside the lock. executeBindings copies mViewModel into a local once
        // per pass, so a single pass uses one view model throughout, and a call that lands
        // mid-pass sets bit 17 again for the following pass.
        this.mViewModel = ViewModel;
        // The lock matches the one executeBindings() uses to take and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Passes 3 to notifyPropertyChanged before asking for a rebind. This is the only id this setter passes.
        notifyPropertyChanged(3);
        // Requests a rebind. The values are read later in executeBindings(), not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case relies on the registrations in executeBindings() using the same index for the
        // same state. Reordering one without the other would mark the wrong field dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignatureDateState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyEmailState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyLicenseState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumberingPrefixState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStripeKeyState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSignatureNameState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankRoutingState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankAccountState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFooterMessageState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCompanyPhoneState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBankNameState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCompanyAddressState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPaymentTermsState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLogoUrlState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCompanyTaxIdState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSignatureUrlState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCompanyWebsiteState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // No slot matched, so the base class gets false and schedules nothing.
        return false;
    }
    /**
     * Sets bit 0 (0x1) for signatureDateState, whose value is shown in taxIdInput. A LiveData
     * change is reported with fieldId 0, so only that id marks the bit. Returning true tells the
     * base class to request a rebind.
     */
    private boolean onChangeViewModelSignatureDateState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignatureDateState, int fieldId) {
        // Bits from onFieldChange are ORed in, so several changes before one pass still end up in
        // a single executeBindings() pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) for companyEmailState. The next pass re-reads only that LiveData and
     * rewrites bondInput, unless bit 17 or bit 18 is also pending.
     */
    private boolean onChangeViewModelCompanyEmailState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyEmailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) for companyLicenseState, whose value goes to companyNameInput. Slot 2 in
     * onFieldChange, bit 2 here and registration index 2 in executeBindings must stay equal.
     */
    private boolean onChangeViewModelCompanyLicenseState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyLicenseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) for numberingPrefixState. The next pass writes that value into phoneInput.
     */
    private boolean onChangeViewModelNumberingPrefixState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberingPrefixState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) for stripeKeyState. The next pass writes that value into stateInput.
     */
    private boolean onChangeViewModelStripeKeyState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStripeKeyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for signatureNameState. The next pass writes that value into emailInput.
     */
    private boolean onChangeViewModelSignatureNameState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignatureNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) for bankRoutingState. The next pass writes that value into cityInput.
     */
    private boolean onChangeViewModelBankRoutingState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankRoutingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) for bankAccountState. The next pass writes that value into addressInput.
     */
    private boolean onChangeViewModelBankAccountState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) for footerMessageState. The next pass writes that value into
     * contactPhoneInput.
     */
    private boolean onChangeViewModelFooterMessageState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooterMessageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) for companyPhoneState. The next pass writes that value into zipInput.
     */
    private boolean onChangeViewModelCompanyPhoneState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyPhoneState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) for bankNameState. The next pass writes that value into legalNameInput.
     */
    private boolean onChangeViewModelBankNameState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800) for companyAddressState. The next pass writes that value into
     * websiteInput.
     */
    private boolean onChangeViewModelCompanyAddressState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyAddressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000) for paymentTermsState. The next pass writes that value into
     * insuranceInput.
     */
    private boolean onChangeViewModelPaymentTermsState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentTermsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000) for logoUrlState. The next pass writes that value into faxInput.
     */
    private boolean onChangeViewModelLogoUrlState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrlState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000) for companyTaxIdState. The next pass writes that value into
     * countryDropdown.
     */
    private boolean onChangeViewModelCompanyTaxIdState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyTaxIdState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) for signatureUrlState. The next pass writes that value into
     * contactNameInput.
     */
    private boolean onChangeViewModelSignatureUrlState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignatureUrlState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000) for companyWebsiteState, the highest LiveData bit. The next pass
     * writes that value into licenseInput. Bits 17 and 18 belong to setViewModel and the full
     * rebind.
     */
    private boolean onChangeViewModelCompanyWebsiteState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyWebsiteState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before any view is touched. A change that arrives while this
            // pass writes views sets its bit again and gets a pass of its own, instead of being
            // wiped by this one.
            mDirtyFlags = 0;
        }
        // Every value and LiveData local starts as null. A read block that is skipped, or a null
        // view model, leaves its locals null. A write block only uses its value when the same mask
        // also ran the read.
        java.lang.String viewModelSignatureDateStateValue = null;
        // Read once into a local, so all 17 reads in this pass see the same view model even if
        // setViewModel runs at the same time.
        com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignatureDateState = null;
        java.lang.String viewModelCompanyEmailStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyEmailState = null;
        java.lang.String viewModelCompanyLicenseStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyLicenseState = null;
        java.lang.String viewModelNumberingPrefixStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberingPrefixState = null;
        java.lang.String viewModelStripeKeyStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStripeKeyState = null;
        java.lang.String viewModelSignatureNameStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignatureNameState = null;
        java.lang.String viewModelBankRoutingStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankRoutingState = null;
        java.lang.String viewModelBankAccountStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccountState = null;
        java.lang.String viewModelFooterMessageStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFooterMessageState = null;
        java.lang.String viewModelCompanyPhoneStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyPhoneState = null;
        java.lang.String viewModelBankNameStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankNameState = null;
        java.lang.String viewModelCompanyAddressStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyAddressState = null;
        java.lang.String viewModelPaymentTermsStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentTermsState = null;
        java.lang.String viewModelLogoUrlStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogoUrlState = null;
        java.lang.String viewModelCompanyTaxIdStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyTaxIdState = null;
        java.lang.String viewModelSignatureUrlStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignatureUrlState = null;
        java.lang.String viewModelCompanyWebsiteStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyWebsiteState = null;

        // 0x7ffff covers bits 0 to 18, every flag in use. When none is set, all reads are skipped,
        // and every write mask below also fails.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Mask 0x60001 is bit 0 (signatureDateState) plus bits 17 and 18. Worked example: if
            // only companyEmailState changed, the flags are 0x2, and 0x2 & 0x60001 is 0, so this
            // block is skipped and taxIdInput keeps its text.
            if ((dirtyFlags & 0x60001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signatureDateState
                    viewModelSignatureDateState = viewModel.signatureDateState;
                }
                // Registers an observer for slot 0 on this LiveData and replaces whatever slot 0
                // observed before. A null argument leaves slot 0 with no source, so a detached
                // view model stops sending changes. The index must equal the onFieldChange case
                // that sets bit 0.
                updateLiveDataRegistration(0, viewModelSignatureDateState);


                // The value is read after registering. A null LiveData or an unset value leaves
                // the local null, and setText later clears taxIdInput with it.
                if (viewModelSignatureDateState != null) {
                    // read viewModel.signatureDateState's value
                    viewModelSignatureDateStateValue = viewModelSignatureDateState.getValue();
                }
            }
            // Mask 0x60002 is bit 1 plus bits 17 and 18. companyEmailState is registered under
            // slot 1, and its value goes to bondInput.
            if ((dirtyFlags & 0x60002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyEmailState
                    viewModelCompanyEmailState = viewModel.companyEmailState;
                }
                updateLiveDataRegistration(1, viewModelCompanyEmailState);


                if (viewModelCompanyEmailState != null) {
                    // read viewModel.companyEmailState's value
                    viewModelCompanyEmailStateValue = viewModelCompanyEmailState.getValue();
                }
            }
            // Mask 0x60004: companyLicenseState uses slot 2 and feeds companyNameInput.
            if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyLicenseState
                    viewModelCompanyLicenseState = viewModel.companyLicenseState;
                }
                updateLiveDataRegistration(2, viewModelCompanyLicenseState);


                if (viewModelCompanyLicenseState != null) {
                    // read viewModel.companyLicenseState's value
                    viewModelCompanyLicenseStateValue = viewModelCompanyLicenseState.getValue();
                }
            }
            // Mask 0x60008: numberingPrefixState uses slot 3 and feeds phoneInput.
            if ((dirtyFlags & 0x60008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberingPrefixState
                    viewModelNumberingPrefixState = viewModel.numberingPrefixState;
                }
                updateLiveDataRegistration(3, viewModelNumberingPrefixState);


                if (viewModelNumberingPrefixState != null) {
                    // read viewModel.numberingPrefixState's value
                    viewModelNumberingPrefixStateValue = viewModelNumberingPrefixState.getValue();
                }
            }
            // Mask 0x60010: stripeKeyState uses slot 4 and feeds stateInput.
            if ((dirtyFlags & 0x60010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stripeKeyState
                    viewModelStripeKeyState = viewModel.stripeKeyState;
                }
                updateLiveDataRegistration(4, viewModelStripeKeyState);


                if (viewModelStripeKeyState != null) {
                    // read viewModel.stripeKeyState's value
                    viewModelStripeKeyStateValue = viewModelStripeKeyState.getValue();
                }
            }
            // Mask 0x60020: signatureNameState uses slot 5 and feeds emailInput.
            if ((dirtyFlags & 0x60020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signatureNameState
                    viewModelSignatureNameState = viewModel.signatureNameState;
                }
                updateLiveDataRegistration(5, viewModelSignatureNameState);


                if (viewModelSignatureNameState != null) {
                    // read viewModel.signatureNameState's value
                    viewModelSignatureNameStateValue = viewModelSignatureNameState.getValue();
                }
            }
            // Mask 0x60040: bankRoutingState uses slot 6 and feeds cityInput.
            if ((dirtyFlags & 0x60040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankRoutingState
                    viewModelBankRoutingState = viewModel.bankRoutingState;
                }
                updateLiveDataRegistration(6, viewModelBankRoutingState);


                if (viewModelBankRoutingState != null) {
                    // read viewModel.bankRoutingState's value
                    viewModelBankRoutingStateValue = viewModelBankRoutingState.getValue();
                }
            }
            // Mask 0x60080: bankAccountState uses slot 7 and feeds addressInput.
            if ((dirtyFlags & 0x60080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankAccountState
                    viewModelBankAccountState = viewModel.bankAccountState;
                }
                updateLiveDataRegistration(7, viewModelBankAccountState);


                if (viewModelBankAccountState != null) {
                    // read viewModel.bankAccountState's value
                    viewModelBankAccountStateValue = viewModelBankAccountState.getValue();
                }
            }
            // Mask 0x60100: footerMessageState uses slot 8 and feeds contactPhoneInput.
            if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerMessageState
                    viewModelFooterMessageState = viewModel.footerMessageState;
                }
                updateLiveDataRegistration(8, viewModelFooterMessageState);


                if (viewModelFooterMessageState != null) {
                    // read viewModel.footerMessageState's value
                    viewModelFooterMessageStateValue = viewModelFooterMessageState.getValue();
                }
            }
            // Mask 0x60200: companyPhoneState uses slot 9 and feeds zipInput.
            if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyPhoneState
                    viewModelCompanyPhoneState = viewModel.companyPhoneState;
                }
                updateLiveDataRegistration(9, viewModelCompanyPhoneState);


                if (viewModelCompanyPhoneState != null) {
                    // read viewModel.companyPhoneState's value
                    viewModelCompanyPhoneStateValue = viewModelCompanyPhoneState.getValue();
                }
            }
            // Mask 0x60400: bankNameState uses slot 10 and feeds legalNameInput.
            if ((dirtyFlags & 0x60400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankNameState
                    viewModelBankNameState = viewModel.bankNameState;
                }
                updateLiveDataRegistration(10, viewModelBankNameState);


                if (viewModelBankNameState != null) {
                    // read viewModel.bankNameState's value
                    viewModelBankNameStateValue = viewModelBankNameState.getValue();
                }
            }
            // Mask 0x60800: companyAddressState uses slot 11 and feeds websiteInput.
            if ((dirtyFlags & 0x60800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyAddressState
                    viewModelCompanyAddressState = viewModel.companyAddressState;
                }
                updateLiveDataRegistration(11, viewModelCompanyAddressState);


                if (viewModelCompanyAddressState != null) {
                    // read viewModel.companyAddressState's value
                    viewModelCompanyAddressStateValue = viewModelCompanyAddressState.getValue();
                }
            }
            // Mask 0x61000 is 0x1000 | 0x60000. paymentTermsState uses slot 12 and feeds
            // insuranceInput.
            if ((dirtyFlags & 0x61000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentTermsState
                    viewModelPaymentTermsState = viewModel.paymentTermsState;
                }
                updateLiveDataRegistration(12, viewModelPaymentTermsState);


                if (viewModelPaymentTermsState != null) {
                    // read viewModel.paymentTermsState's value
                    viewModelPaymentTermsStateValue = viewModelPaymentTermsState.getValue();
                }
            }
            // Mask 0x62000 is 0x2000 | 0x60000. logoUrlState uses slot 13 and feeds faxInput.
            if ((dirtyFlags & 0x62000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoUrlState
                    viewModelLogoUrlState = viewModel.logoUrlState;
                }
                updateLiveDataRegistration(13, viewModelLogoUrlState);


                if (viewModelLogoUrlState != null) {
                    // read viewModel.logoUrlState's value
                    viewModelLogoUrlStateValue = viewModelLogoUrlState.getValue();
                }
            }
            // Mask 0x64000 is 0x4000 | 0x60000. companyTaxIdState uses slot 14 and feeds
            // countryDropdown.
            if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyTaxIdState
                    viewModelCompanyTaxIdState = viewModel.companyTaxIdState;
                }
                updateLiveDataRegistration(14, viewModelCompanyTaxIdState);


                if (viewModelCompanyTaxIdState != null) {
                    // read viewModel.companyTaxIdState's value
                    viewModelCompanyTaxIdStateValue = viewModelCompanyTaxIdState.getValue();
                }
            }
            // Mask 0x68000 is 0x8000 | 0x60000. signatureUrlState uses slot 15 and feeds
            // contactNameInput.
            if ((dirtyFlags & 0x68000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signatureUrlState
                    viewModelSignatureUrlState = viewModel.signatureUrlState;
                }
                updateLiveDataRegistration(15, viewModelSignatureUrlState);


                if (viewModelSignatureUrlState != null) {
                    // read viewModel.signatureUrlState's value
                    viewModelSignatureUrlStateValue = viewModelSignatureUrlState.getValue();
                }
            }
            // Bit 16 is 0x10000, and 0x10000 | 0x60000 gives 0x70000, so the pattern holds even
            // though the digit changes. companyWebsiteState uses slot 16 and feeds licenseInput.
            if ((dirtyFlags & 0x70000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyWebsiteState
                    viewModelCompanyWebsiteState = viewModel.companyWebsiteState;
                }
                // This is the last of the 17 registrations, indices 0 to 16. That matches the
                // observable count of 17 passed to the base constructor.
                updateLiveDataRegistration(16, viewModelCompanyWebsiteState);


                if (viewModelCompanyWebsiteState != null) {
                    // read viewModel.companyWebsiteState's value
                    viewModelCompanyWebsiteStateValue = viewModelCompanyWebsiteState.getValue();
                }
            }
        }
        // Each write block reuses its read block's mask. Without that, a field skipped by the
        // reads would be written with a null local and emptied. On a full pass, companyNameInput
        // gets its text before the watchers below are attached. The other 16 fields get their text
        // after, so any change their setText makes already runs through the new listeners.
        if ((dirtyFlags & 0x60004L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the view already holds the same
            // characters. That keeps the cursor in place, and it ends the cycle of edit, listener,
            // LiveData update, dirty bit and rebind.
            TextViewBindingAdapter.setText(this.companyNameInput, viewModelCompanyLicenseStateValue);
        }
        // Only the constructor and invalidateAll set bit 18, never setViewModel or onFieldChange.
        // Watchers are therefore installed on those passes and not when one field or the view
        // model changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            // full rebind: attach the two-way listeners once
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, ownerNameListener);
            // With only the last argument given, setTextWatcher installs a watcher whose
            // text-change callback calls that listener's onChange. It removes the watcher a
            // previous full pass put on the same view, so repeated invalidateAll calls do not
            // stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.legalNameInput, null, null, null, companyNameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, workEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, phoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, industryListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, address1Listener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, address2Listener);
            TextViewBindingAdapter.setTextWatcher(this.faxInput, null, null, null, address3Listener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, cityListener);
            // countryDropdown is an AutoCompleteTextView and still a TextView, so the same watcher
            // adapter applies. Choosing a suggestion replaces its text and so also reaches
            // stateListener.
            TextViewBindingAdapter.setTextWatcher(this.countryDropdown, null, null, null, stateListener);
            TextViewBindingAdapter.setTextWatcher(this.taxIdInput, null, null, null, zipCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.websiteInput, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(this.licenseInput, null, null, null, websiteListener);
            TextViewBindingAdapter.setTextWatcher(this.insuranceInput, null, null, null, facebookListener);
            TextViewBindingAdapter.setTextWatcher(this.bondInput, null, null, null, googleBusinessListener);
            TextViewBindingAdapter.setTextWatcher(this.contactNameInput, null, null, null, yelpListener);
            // Each of the 17 listeners reads the view it is attached to and writes the LiveData
            // that feeds that view. A change in one field updates exactly one LiveData.
            TextViewBindingAdapter.setTextWatcher(this.contactPhoneInput, null, null, null, instagramListener);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // This uses the same 0x60400 mask as the bankName read, so legalNameInput is written
            // only on a pass that read that value.
            TextViewBindingAdapter.setText(this.legalNameInput, viewModelBankNameStateValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Mask 0x60080: addressInput is rewritten from bankAccountState. A null value empties
            // the view only when the old text was not already empty.
            TextViewBindingAdapter.setText(this.addressInput, viewModelBankAccountStateValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelBankRoutingStateValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, viewModelStripeKeyStateValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Mask 0x60200: zipInput receives companyPhoneState.
            TextViewBindingAdapter.setText(this.zipInput, viewModelCompanyPhoneStateValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNumberingPrefixStateValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Mask 0x62000: faxInput receives logoUrlState.
            TextViewBindingAdapter.setText(this.faxInput, viewModelLogoUrlStateValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelSignatureNameStateValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Mask 0x64000: countryDropdown receives companyTaxIdState through the same setText
            // adapter as the edit texts.
            TextViewBindingAdapter.setText(this.countryDropdown, viewModelCompanyTaxIdStateValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Mask 0x60001: taxIdInput receives signatureDateState, the value traced in the bit-0
            // example above.
            TextViewBindingAdapter.setText(this.taxIdInput, viewModelSignatureDateStateValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.websiteInput, viewModelCompanyAddressStateValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // Mask 0x70000: licenseInput receives companyWebsiteState.
            TextViewBindingAdapter.setText(this.licenseInput, viewModelCompanyWebsiteStateValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.insuranceInput, viewModelPaymentTermsStateValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.bondInput, viewModelCompanyEmailStateValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.contactNameInput, viewModelSignatureUrlStateValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // Mask 0x60100 is the final write: contactPhoneInput receives footerMessageState. The
            // local flags were cleared at the start, so bits that arrived during the pass are
            // already waiting in mDirtyFlags.
            TextViewBindingAdapter.setText(this.contactPhoneInput, viewModelFooterMessageStateValue);
        }
    }
    // Two-way listeners: copy the edited text back into the view model
    public androidx.databinding.InverseBindingListener ownerNameListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            // The text is read when the callback fires, so it reflects the edit that triggered it.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.companyLicenseState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyLicenseState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model yet, the edit stays only in the view and is not stored anywhere
            // else.
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyLicenseState = viewModel.companyLicenseState;
                // viewModel.companyLicenseState != null
                boolean viewModelCompanyLicenseStateJavaLangObjectNull = (viewModelCompanyLicenseState) != (null);
                if (viewModelCompanyLicenseStateJavaLangObjectNull) {

                    // setValue notifies observers at once. When this binding's slot-2 observer is
                    // active, that sets bit 2 and schedules a pass. The pass finds the same text
                    // already in companyNameInput, and setText leaves it alone.
                    viewModelCompanyLicenseState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies legalNameInput's text into bankNameState, the value that the 0x60400 write puts back
     * into legalNameInput.
     */
    public androidx.databinding.InverseBindingListener companyNameListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(legalNameInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.bankNameState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankNameState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankNameState = viewModel.bankNameState;
                // viewModel.bankNameState != null
                boolean viewModelBankNameStateJavaLangObjectNull = (viewModelBankNameState) != (null);
                if (viewModelBankNameStateJavaLangObjectNull) {

                    viewModelBankNameState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addressInput's text into bankAccountState, slot 7. Any further change to that
     * LiveData comes back through bit 7.
     */
    public androidx.databinding.InverseBindingListener workEmailListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.bankAccountState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccountState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankAccountState = viewModel.bankAccountState;
                // viewModel.bankAccountState != null
                boolean viewModelBankAccountStateJavaLangObjectNull = (viewModelBankAccountState) != (null);
                if (viewModelBankAccountStateJavaLangObjectNull) {

                    viewModelBankAccountState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cityInput's text into bankRoutingState, slot 6.
     */
    public androidx.databinding.InverseBindingListener phoneNumberListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.bankRoutingState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankRoutingState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankRoutingState = viewModel.bankRoutingState;
                // viewModel.bankRoutingState != null
                boolean viewModelBankRoutingStateJavaLangObjectNull = (viewModelBankRoutingState) != (null);
                if (viewModelBankRoutingStateJavaLangObjectNull) {

                    viewModelBankRoutingState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies stateInput's text into stripeKeyState, slot 4. Both null checks must pass, or the
     * edit is not stored.
     */
    public androidx.databinding.InverseBindingListener industryListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stateInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.stripeKeyState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStripeKeyState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStripeKeyState = viewModel.stripeKeyState;
                // viewModel.stripeKeyState != null
                boolean viewModelStripeKeyStateJavaLangObjectNull = (viewModelStripeKeyState) != (null);
                if (viewModelStripeKeyStateJavaLangObjectNull) {

                    viewModelStripeKeyState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies zipInput's text into companyPhoneState, slot 9.
     */
    public androidx.databinding.InverseBindingListener address1Listener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.companyPhoneState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyPhoneState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyPhoneState = viewModel.companyPhoneState;
                // viewModel.companyPhoneState != null
                boolean viewModelCompanyPhoneStateJavaLangObjectNull = (viewModelCompanyPhoneState) != (null);
                if (viewModelCompanyPhoneStateJavaLangObjectNull) {

                    viewModelCompanyPhoneState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into numberingPrefixState, slot 3.
     */
    public androidx.databinding.InverseBindingListener address2Listener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.numberingPrefixState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberingPrefixState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNumberingPrefixState = viewModel.numberingPrefixState;
                // viewModel.numberingPrefixState != null
                boolean viewModelNumberingPrefixStateJavaLangObjectNull = (viewModelNumberingPrefixState) != (null);
                if (viewModelNumberingPrefixStateJavaLangObjectNull) {

                    viewModelNumberingPrefixState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies faxInput's text into logoUrlState, slot 13.
     */
    public androidx.databinding.InverseBindingListener address3Listener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(faxInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.logoUrlState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogoUrlState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogoUrlState = viewModel.logoUrlState;
                // viewModel.logoUrlState != null
                boolean viewModelLogoUrlStateJavaLangObjectNull = (viewModelLogoUrlState) != (null);
                if (viewModelLogoUrlStateJavaLangObjectNull) {

                    viewModelLogoUrlState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailInput's text into signatureNameState, slot 5.
     */
    public androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.signatureNameState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignatureNameState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignatureNameState = viewModel.signatureNameState;
                // viewModel.signatureNameState != null
                boolean viewModelSignatureNameStateJavaLangObjectNull = (viewModelSignatureNameState) != (null);
                if (viewModelSignatureNameStateJavaLangObjectNull) {

                    viewModelSignatureNameState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies countryDropdown's text into companyTaxIdState, slot 14. That includes text set by
     * choosing a suggestion, not only typed text.
     */
    public androidx.databinding.InverseBindingListener stateListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(countryDropdown);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.companyTaxIdState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyTaxIdState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyTaxIdState = viewModel.companyTaxIdState;
                // viewModel.companyTaxIdState != null
                boolean viewModelCompanyTaxIdStateJavaLangObjectNull = (viewModelCompanyTaxIdState) != (null);
                if (viewModelCompanyTaxIdStateJavaLangObjectNull) {

                    viewModelCompanyTaxIdState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies taxIdInput's text into signatureDateState, slot 0, the LiveData whose change sets bit
     * 0x1.
     */
    public androidx.databinding.InverseBindingListener zipCodeListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(taxIdInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.signatureDateState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignatureDateState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignatureDateState = viewModel.signatureDateState;
                // viewModel.signatureDateState != null
                boolean viewModelSignatureDateStateJavaLangObjectNull = (viewModelSignatureDateState) != (null);
                if (viewModelSignatureDateStateJavaLangObjectNull) {

                    viewModelSignatureDateState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies websiteInput's text into companyAddressState, slot 11.
     */
    public androidx.databinding.InverseBindingListener countryListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(websiteInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.companyAddressState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyAddressState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyAddressState = viewModel.companyAddressState;
                // viewModel.companyAddressState != null
                boolean viewModelCompanyAddressStateJavaLangObjectNull = (viewModelCompanyAddressState) != (null);
                if (viewModelCompanyAddressStateJavaLangObjectNull) {

                    viewModelCompanyAddressState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies licenseInput's text into companyWebsiteState, slot 16, the highest LiveData slot.
     */
    public androidx.databinding.InverseBindingListener websiteListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(licenseInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.companyWebsiteState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyWebsiteState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyWebsiteState = viewModel.companyWebsiteState;
                // viewModel.companyWebsiteState != null
                boolean viewModelCompanyWebsiteStateJavaLangObjectNull = (viewModelCompanyWebsiteState) != (null);
                if (viewModelCompanyWebsiteStateJavaLangObjectNull) {

                    viewModelCompanyWebsiteState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies insuranceInput's text into paymentTermsState, slot 12.
     */
    public androidx.databinding.InverseBindingListener facebookListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(insuranceInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.paymentTermsState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentTermsState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPaymentTermsState = viewModel.paymentTermsState;
                // viewModel.paymentTermsState != null
                boolean viewModelPaymentTermsStateJavaLangObjectNull = (viewModelPaymentTermsState) != (null);
                if (viewModelPaymentTermsStateJavaLangObjectNull) {

                    viewModelPaymentTermsState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies bondInput's text into companyEmailState, slot 1.
     */
    public androidx.databinding.InverseBindingListener googleBusinessListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bondInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.companyEmailState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyEmailState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyEmailState = viewModel.companyEmailState;
                // viewModel.companyEmailState != null
                boolean viewModelCompanyEmailStateJavaLangObjectNull = (viewModelCompanyEmailState) != (null);
                if (viewModelCompanyEmailStateJavaLangObjectNull) {

                    viewModelCompanyEmailState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies contactNameInput's text into signatureUrlState, slot 15.
     */
    public androidx.databinding.InverseBindingListener yelpListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactNameInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.signatureUrlState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignatureUrlState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignatureUrlState = viewModel.signatureUrlState;
                // viewModel.signatureUrlState != null
                boolean viewModelSignatureUrlStateJavaLangObjectNull = (viewModelSignatureUrlState) != (null);
                if (viewModelSignatureUrlStateJavaLangObjectNull) {

                    viewModelSignatureUrlState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies contactPhoneInput's text into footerMessageState, slot 8. This is the last of the 17
     * listeners that the full-rebind block attaches.
     */
    public androidx.databinding.InverseBindingListener instagramListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactPhoneInput);
            // viewModel
            com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel viewModel = mViewModel;
            // viewModel.footerMessageState
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFooterMessageState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFooterMessageState = viewModel.footerMessageState;
                // viewModel.footerMessageState != null
                boolean viewModelFooterMessageStateJavaLangObjectNull = (viewModelFooterMessageState) != (null);
                if (viewModelFooterMessageStateJavaLangObjectNull) {

                    // setValue, not postValue, stores the text at once. LiveData only accepts
                    // setValue on the main thread, where these text-change callbacks run.
                    viewModelFooterMessageState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signatureDateState
        flag 1 (0x2L): viewModel.companyEmailState
        flag 2 (0x4L): viewModel.companyLicenseState
        flag 3 (0x8L): viewModel.numberingPrefixState
        flag 4 (0x10L): viewModel.stripeKeyState
        flag 5 (0x20L): viewModel.signatureNameState
        flag 6 (0x40L): viewModel.bankRoutingState
        flag 7 (0x80L): viewModel.bankAccountState
        flag 8 (0x100L): viewModel.footerMessageState
        flag 9 (0x200L): viewModel.companyPhoneState
        flag 10 (0x400L): viewModel.bankNameState
        flag 11 (0x800L): viewModel.companyAddressState
        flag 12 (0x1000L): viewModel.paymentTermsState
        flag 13 (0x2000L): viewModel.logoUrlState
        flag 14 (0x4000L): viewModel.companyTaxIdState
        flag 15 (0x8000L): viewModel.signatureUrlState
        flag 16 (0x10000L): viewModel.companyWebsiteState
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): full rebind
    flag mapping end*/

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any bits already pending, and nothing is lost by it. Bit 18
            // alone matches every read and write mask, so the pass re-reads all 17 fields,
            // rewrites every view and re-attaches the watchers.
            mDirtyFlags = 0x40000L;
        }
        // This only schedules the pass. hasPendingBindings reports true until that pass clears the
        // flags.
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell this layout does not take it. A value
        // of the wrong type for id 3 throws a ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
