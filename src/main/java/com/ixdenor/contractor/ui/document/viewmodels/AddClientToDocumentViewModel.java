/*
 * Holds the state of an add-client form. There is one MutableLiveData per input value, one per
 * field error message, a ClientErrorType stream and a StatusResult event stream. The constructor
 * keeps the injected repository and add-client use case and does nothing else. No code in this
 * class writes to any of the LiveData, so their values come from the bound form and from code
 * outside the class.
 */
package com.ixdenor.contractor.ui.document.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import document.usecases.AddClientToDocumentUseCase;
import domain.clients.GetClientsUseCase;
import com.ixdenor.contractor.domain.model.enums.ClientErrorType;

import app.repository.DiscountRepository;

import base.BaseViewModel;

import app.ui2.SingleLiveEvent;
import app.ui2.StatusResult;

public final class AddClientToDocumentViewModel extends BaseViewModel {

    /**
     * Public so outside code can reach it; nothing in this class calls it.
     */
    public final DiscountRepository clientRepository;
    /**
     * Add-client use case, kept like the repository for outside code.
     */
    public final AddClientToDocumentUseCase validator;

    /**
     * Per-field error messages; nothing here sets them, so each stays null until written from
     * outside this class.
     */
    public final MutableLiveData<String> nameError = new MutableLiveData<>();
    public final MutableLiveData<String> emailError = new MutableLiveData<>();
    public final MutableLiveData<String> phoneError = new MutableLiveData<>();
    public final MutableLiveData<String> addressError = new MutableLiveData<>();
    public final MutableLiveData<String> cityError = new MutableLiveData<>();
    public final MutableLiveData<String> stateError = new MutableLiveData<>();
    public final MutableLiveData<String> zipError = new MutableLiveData<>();
    public final MutableLiveData<String> companyError = new MutableLiveData<>();
    public final MutableLiveData<String> notesError = new MutableLiveData<>();
    public final MutableLiveData<String> taxIdError = new MutableLiveData<>();
    public final MutableLiveData<String> faxError = new MutableLiveData<>();
    public final MutableLiveData<String> websiteError = new MutableLiveData<>();
    public final MutableLiveData<String> contactError = new MutableLiveData<>();

    /**
     * Declared as read-only LiveData but built as MutableLiveData, so outside code can observe the
     * ClientErrorType but cannot set it without a cast.
     */
    public final LiveData<ClientErrorType> errorType = new MutableLiveData<>();
    /**
     * Status results for the screen, carried in a SingleLiveEvent rather than plain LiveData.
     */
    public final SingleLiveEvent<StatusResult> events = new SingleLiveEvent<>();

    /**
     * The form's values, bound two-way to its fields; AddClientClickListener builds the client
     * from them. clientIdLiveData stays null for a new client, which then gets a fresh id.
     */
    public final MutableLiveData<String> clientIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> emailLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> companyNameLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> addressLine1LiveData = new MutableLiveData<>();
    public final MutableLiveData<String> addressLine2LiveData = new MutableLiveData<>();
    public final MutableLiveData<String> addressLine3LiveData = new MutableLiveData<>();
    public final MutableLiveData<String> cityLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> postalCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> countryLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> notesLiveData = new MutableLiveData<>();

    /**
     * The names AddClientDocumentBinding binds the form boxes to; each is the same LiveData as the
     * value above that the box edits.
     */
    public final MutableLiveData<String> name = nameLiveData;
    public final MutableLiveData<String> email = emailLiveData;
    public final MutableLiveData<String> role = phoneLiveData;
    public final MutableLiveData<String> company = companyNameLiveData;
    public final MutableLiveData<String> address = addressLine1LiveData;
    public final MutableLiveData<String> search = addressLine2LiveData;
    public final MutableLiveData<String> code = addressLine3LiveData;
    public final MutableLiveData<String> city = cityLiveData;
    public final MutableLiveData<String> state = stateLiveData;
    public final MutableLiveData<String> zip = postalCodeLiveData;
    public final MutableLiveData<String> notes = notesLiveData;



    /**
     * Only the repository and use case are kept; every LiveData starts empty when the instance is
     * created.
     */
    public AddClientToDocumentViewModel(
            GetClientsUseCase getClientsUseCase,
            DiscountRepository clientRepository,
            AddClientToDocumentUseCase validator) {
        this.clientRepository = clientRepository;
        this.validator = validator;
    }

}
