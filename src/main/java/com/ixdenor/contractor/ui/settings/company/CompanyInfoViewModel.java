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

    /**
     * Nothing in this class sets it back to true, so a stored company is copied in at most once
     * per view model.
     */
    public boolean isNew = true;
    /** CompanyInformation.accountNumber. */
    public int selectedTab;
    /** CompanyInformation.firebaseUid: the company document's id. */
    public String currentDocumentId = "";

    /** Loading while a save is being sent, then Done (or Error). */
    public final MutableLiveData<DataTransactionStates> transactionState = new MutableLiveData<>();
    /** owner name */
    public final MutableLiveData<String> companyAddressState = new MutableLiveData<>();
    /** company name */
    public final MutableLiveData<String> companyPhoneState = new MutableLiveData<>();
    /** company e-mail */
    public final MutableLiveData<String> companyEmailState = new MutableLiveData<>();
    /** phone number */
    public final MutableLiveData<String> companyWebsiteState = new MutableLiveData<>();
    /** industry */
    public final MutableLiveData<String> companyTaxIdState = new MutableLiveData<>();
    /** logo URL */
    public final MutableLiveData<String> companyNameState = new MutableLiveData<>();
    /** street address 1 */
    public final MutableLiveData<String> companyLicenseState = new MutableLiveData<>();
    /** street address 2 */
    public final MutableLiveData<String> bankNameState = new MutableLiveData<>();
    /** street address 3 */
    public final MutableLiveData<String> bankAccountState = new MutableLiveData<>();
    /** city */
    public final MutableLiveData<String> bankRoutingState = new MutableLiveData<>();
    /** state */
    public final MutableLiveData<String> stripeKeyState = new MutableLiveData<>();
    /** zip code */
    public final MutableLiveData<String> footerMessageState = new MutableLiveData<>();
    /** country */
    public final MutableLiveData<String> numberingPrefixState = new MutableLiveData<>();
    /** website */
    public final MutableLiveData<String> paymentTermsState = new MutableLiveData<>();
    /** Facebook URL */
    public final MutableLiveData<String> logoUrlState = new MutableLiveData<>();
    /** Google Business URL */
    public final MutableLiveData<String> signatureNameState = new MutableLiveData<>();
    /** Yelp URL */
    public final MutableLiveData<String> signatureUrlState = new MutableLiveData<>();
    /** Instagram user name */
    public final MutableLiveData<String> signatureDateState = new MutableLiveData<>();
    /** licence document URL */
    public final MutableLiveData<String> signatureTitleState = new MutableLiveData<>();
    /** insurance document URL */
    public final MutableLiveData<String> signatureStatusState = new MutableLiveData<>();
    /** (read on save, not stored) */
    public final MutableLiveData<String> signatureErrorState = new MutableLiveData<>();

    /**
     * The formatter is passed in by whoever builds the view model.
     */
    public CompanyInfoViewModel(InvoiceStatusFormatter companyRepository) {
        this.companyRepository = companyRepository;
    }

    /**
     * Holds the stored company's accountNumber, as noted on the field; it is 0 until a company has
     * been copied in.
     */
    public final int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Starts empty and holds the company document's id once the stored company has been copied in.
     */
    public final String getCurrentDocumentId() {
        return currentDocumentId;
    }
}
