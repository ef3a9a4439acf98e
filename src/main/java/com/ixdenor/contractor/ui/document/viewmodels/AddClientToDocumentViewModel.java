package com.ixdenor.contractor.ui.document.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import document.usecases.AddClientToDocumentUseCase;
import domain.clients.GetClientsUseCase;
import com.ixdenor.contractor.domain.model.enums.ClientErrorType;

import data.DiscountRepository;

import base.BaseViewModel;

import common.Header;
import common.StatusResult;

/**
 * Holds one LiveData error message per client form field, plus an error category and an event
 * stream, for the add-client-to-document screen.
 */
public final class AddClientToDocumentViewModel extends BaseViewModel {

    public final DiscountRepository clientRepository;
    public final AddClientToDocumentUseCase validator;

    /**
     * Each field has its own LiveData, so the screen can show or clear one field's message without
     * touching the others.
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
     * Declared as LiveData, so outside code can only observe it and cannot post new values through
     * this reference.
     */
    public final LiveData<ClientErrorType> errorType = new MutableLiveData<>();
    public final Header<StatusResult> events = new Header<>();

    /**
     * getClientsUseCase is accepted but not stored; only the repository and the validator are
     * kept.
     */
    public AddClientToDocumentViewModel(
            GetClientsUseCase getClientsUseCase,
            DiscountRepository clientRepository,
            AddClientToDocumentUseCase validator) {
        this.clientRepository = clientRepository;
        this.validator = validator;
    }

}
