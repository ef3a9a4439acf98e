package com.ixdenor.contractor.ui.settings.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import document.usecases.LineItemRepository;

/**
 * The user's default bank details (fragment_bank_account_1): the fields are two-way bound, loaded
 * from user_data/{uid}/settings/default_bank_info (SuccessCallbackHandler) and saved by the
 * binding's save button, which also raises saving.
 */
public final class DefaultBankInfoViewModel extends ViewModel {
    public final LineItemRepository documentRepository;

    /**
     * The fields start as empty strings, not null, so the bound fields show blank before the load
     * and when signed out. The *LiveData fields below are these same objects, so the loader's
     * writes reach the bound views.
     */
    public final MutableLiveData<String> accountHolder = new MutableLiveData<>("");
    public final MutableLiveData<String> bankName = new MutableLiveData<>("");
    public final MutableLiveData<String> routingNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> accountNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> iban = new MutableLiveData<>("");
    public final MutableLiveData<String> swift = new MutableLiveData<>("");
    /** True once the details have been handed to the cloud. */
    public final MutableLiveData<Boolean> saving = new MutableLiveData<>(false);

    // The loader (SuccessCallbackHandler) names the same fields with a LiveData suffix.
    public final MutableLiveData<String> accountHolderLiveData = accountHolder;
    public final MutableLiveData<String> bankNameLiveData = bankName;
    public final MutableLiveData<String> routingNumberLiveData = routingNumber;
    public final MutableLiveData<String> accountNumberLiveData = accountNumber;
    public final MutableLiveData<String> ibanLiveData = iban;
    public final MutableLiveData<String> swiftLiveData = swift;

    public DefaultBankInfoViewModel(LineItemRepository documentRepository) {
        this.documentRepository = documentRepository;
    }
}
