package com.ixdenor.contractor.ui.clients;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdenor.contractor.domain.model.enums.ClientErrorType;

import app.repository.DiscountRepository;

import domain.clients.GetClientsUseCase;

import document.usecases.AddClientToDocumentUseCase;

import app.ui2.InvoiceStatusFormatter;
import app.ui2.SingleLiveEvent;
import app.ui2.StatusResult;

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
    /**
     * The id of the client being edited; null for a new client, which gets a random id when saved.
     */
    public final MutableLiveData<String> clientIdLiveData = new MutableLiveData<>();
    /*
     * The form values. Their names do not say what they hold; the client saved from them
     * (AddClientClickListener) reads: emailError = name, phoneError = email, addressError = phone
     * number, cityError = company name, stateError / zipError / companyError = street address lines
     * 1 to 3, notesError = city, nameValue = postal code, emailValue = state, phoneValue = country,
     * addressValue = note.
     * searchQuery is the id of the document the saved client is attached to (SaveClientContinuation).
     */
    public final MutableLiveData<String> nameError = new MutableLiveData<>();
    public final MutableLiveData<String> emailError = new MutableLiveData<>();
    public final MutableLiveData<String> phoneError = new MutableLiveData<>();
    public final MutableLiveData<String> addressError = new MutableLiveData<>();
    public final MutableLiveData<String> cityError = new MutableLiveData<>();
    public final MutableLiveData<String> countryError = new MutableLiveData<>();
    // The form binds its street boxes to nameError and countryError, so street lines 1 and 2 are
    // saved from those.
    public final MutableLiveData<String> stateError = nameError;
    public final MutableLiveData<String> zipError = countryError;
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
