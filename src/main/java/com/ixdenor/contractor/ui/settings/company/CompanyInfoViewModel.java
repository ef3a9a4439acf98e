package com.ixdenor.contractor.ui.settings.company;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdenor.contractor.domain.model.enums.DataTransactionStates;

import app.ui2.InvoiceStatusFormatter;

/**
 * Form state of the company information screen (fragment_company_info). The state names do not
 * describe what they hold: the company document fills them (SnapshotListener) and the save
 * (CompanyFormClickListener) reads them in one fixed pairing, noted on each field. isNew is true
 * until the stored company has been copied in once, so later snapshots do not overwrite edits.
 */
public final class CompanyInfoViewModel extends ViewModel {
    /** Formats the footer messages written on save. */
    public final InvoiceStatusFormatter companyRepository;

    public boolean isNew = true;
    /** CompanyInformation.accountNumber. */
    public int selectedTab;
    /** CompanyInformation.firebaseUid: the company document's id. */
    public String currentDocumentId = "";

    /** Loading while a save is being sent, then Done (or Error). */
    public final FormState<DataTransactionStates> transactionState = new FormState<>();
    /** owner name */
    public final FormState<String> companyAddressState = new FormState<>();
    /** company name */
    public final FormState<String> companyPhoneState = new FormState<>();
    /** company e-mail */
    public final FormState<String> companyEmailState = new FormState<>();
    /** phone number */
    public final FormState<String> companyWebsiteState = new FormState<>();
    /** industry */
    public final FormState<String> companyTaxIdState = new FormState<>();
    /** logo URL */
    public final FormState<String> companyNameState = new FormState<>();
    /** street address 1 */
    public final FormState<String> companyLicenseState = new FormState<>();
    /** street address 2 */
    public final FormState<String> bankNameState = new FormState<>();
    /** street address 3 */
    public final FormState<String> bankAccountState = new FormState<>();
    /** city */
    public final FormState<String> bankRoutingState = new FormState<>();
    /** state */
    public final FormState<String> stripeKeyState = new FormState<>();
    /** zip code */
    public final FormState<String> footerMessageState = new FormState<>();
    /** country */
    public final FormState<String> numberingPrefixState = new FormState<>();
    /** website */
    public final FormState<String> paymentTermsState = new FormState<>();
    /** Facebook URL */
    public final FormState<String> logoUrlState = new FormState<>();
    /** Google Business URL */
    public final FormState<String> signatureNameState = new FormState<>();
    /** Yelp URL */
    public final FormState<String> signatureUrlState = new FormState<>();
    /** Instagram user name */
    public final FormState<String> signatureDateState = new FormState<>();
    /** licence document URL */
    public final FormState<String> signatureTitleState = new FormState<>();
    /** insurance document URL */
    public final FormState<String> signatureStatusState = new FormState<>();
    /** (read on save, not stored) */
    public final FormState<String> signatureErrorState = new FormState<>();

    /**
     * A form field's LiveData; the save path reads it with d() and sets the transaction state with
     * l(), both on the main thread.
     */
    public static final class FormState<T> extends MutableLiveData<T> {
        public T d() {
            return getValue();
        }

        public void l(T value) {
            setValue(value);
        }
    }

    public CompanyInfoViewModel(InvoiceStatusFormatter companyRepository) {
        this.companyRepository = companyRepository;
    }

    public final int getSelectedTab() {
        return selectedTab;
    }

    public final String getCurrentDocumentId() {
        return currentDocumentId;
    }

    public final FormState<DataTransactionStates> get_transactionState() {
        return transactionState;
    }

    public final FormState<String> get_companyAddressState() {
        return companyAddressState;
    }

    public final FormState<String> get_companyPhoneState() {
        return companyPhoneState;
    }

    public final FormState<String> get_companyEmailState() {
        return companyEmailState;
    }

    public final FormState<String> get_companyWebsiteState() {
        return companyWebsiteState;
    }

    public final FormState<String> get_companyTaxIdState() {
        return companyTaxIdState;
    }

    public final FormState<String> get_companyNameState() {
        return companyNameState;
    }

    public final FormState<String> get_companyLicenseState() {
        return companyLicenseState;
    }

    public final FormState<String> get_bankNameState() {
        return bankNameState;
    }

    public final FormState<String> get_bankAccountState() {
        return bankAccountState;
    }

    public final FormState<String> get_bankRoutingState() {
        return bankRoutingState;
    }

    public final FormState<String> get_stripeKeyState() {
        return stripeKeyState;
    }

    public final FormState<String> get_footerMessageState() {
        return footerMessageState;
    }

    public final FormState<String> get_numberingPrefixState() {
        return numberingPrefixState;
    }

    public final FormState<String> get_paymentTermsState() {
        return paymentTermsState;
    }

    public final FormState<String> get_logoUrlState() {
        return logoUrlState;
    }

    public final FormState<String> get_signatureNameState() {
        return signatureNameState;
    }

    public final FormState<String> get_signatureUrlState() {
        return signatureUrlState;
    }

    public final FormState<String> get_signatureDateState() {
        return signatureDateState;
    }

    public final FormState<String> get_signatureTitleState() {
        return signatureTitleState;
    }

    public final FormState<String> get_signatureStatusState() {
        return signatureStatusState;
    }

    public final FormState<String> get_signatureErrorState() {
        return signatureErrorState;
    }
}
