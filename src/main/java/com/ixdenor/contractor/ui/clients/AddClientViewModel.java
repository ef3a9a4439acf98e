package com.ixdenor.contractor.ui.clients;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdenor.contractor.domain.model.enums.ClientErrorType;

import data.DiscountRepository;

import domain.clients.GetClientsUseCase;

import document.usecases.AddClientToDocumentUseCase;

import common.InvoiceStatusFormatter;
import common.SingleLiveEvent;
import common.StatusResult;

/**
 * Holds the client form's per-field error and value streams. Only the three collaborators passed
 * to the constructor are kept; the formatter argument is accepted but never stored.
 */
public final class AddClientViewModel extends ViewModel {

    public final GetClientsUseCase repository;
    public final DiscountRepository clientUseCase;
    public final AddClientToDocumentUseCase validator;

    /**
     * Starts empty rather than null, so reads need no null check.
     */
    public String searchQuery = "";
    public final MutableLiveData<String> nameError = new MutableLiveData<>();
    public final MutableLiveData<String> emailError = new MutableLiveData<>();
    public final MutableLiveData<String> phoneError = new MutableLiveData<>();
    public final MutableLiveData<String> addressError = new MutableLiveData<>();
    public final MutableLiveData<String> cityError = new MutableLiveData<>();
    public final MutableLiveData<String> stateError = new MutableLiveData<>();
    public final MutableLiveData<String> zipError = new MutableLiveData<>();
    public final MutableLiveData<String> companyError = new MutableLiveData<>();

    public final MutableLiveData<String> notesError = new MutableLiveData<>();
    public final MutableLiveData<String> nameValue = new MutableLiveData<>();
    public final MutableLiveData<String> emailValue = new MutableLiveData<>();
    public final MutableLiveData<String> phoneValue = new MutableLiveData<>();
    public final MutableLiveData<String> addressValue = new MutableLiveData<>();
    /**
     * Declared as read-only LiveData, so this class offers no public way to post a value to it.
     */
    public final LiveData<ClientErrorType> errorType = new MutableLiveData<>();
    /**
     * Single-shot event, so one navigation request is not replayed on resubscribe.
     */
    public final SingleLiveEvent<StatusResult> navigationEvent = new SingleLiveEvent<>();

    public AddClientViewModel(final InvoiceStatusFormatter statusFormatter, final GetClientsUseCase repo,
                              final DiscountRepository useCaseClient, AddClientToDocumentUseCase useCasevalidate) {
        repository = repo;
        clientUseCase = useCaseClient;
        validator = useCasevalidate;
    }
}
