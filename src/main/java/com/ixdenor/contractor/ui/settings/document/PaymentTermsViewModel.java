package com.ixdenor.contractor.ui.settings.document;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import app.auth.AccountUpdateFailure;
import app.settings2.DocumentSettingUpdate;
import app.settings2.FooterSettings;
import app.ui2.InvoiceStatusFormatter;
import app.workers.callbacks.FailureLogger;

/**
 * Payment terms of new documents: how many days after issue an invoice is due (0 = on receipt, 7,
 * 14, 30, 60) and how long an estimate stays valid (7, 14, 30, 60). Exactly one flag of each group
 * is true once the settings are loaded (SuccessCallbackHandler) or a term is picked; the choice is
 * saved in the user's document settings (invoiceDueOnDays, estimateValidForDays).
 */
public final class PaymentTermsViewModel extends ViewModel {
    /** Resolves the payment_term_* integers. */
    public final InvoiceStatusFormatter resources;

    /**
     * All flags start false, so no button is checked before the load or a pick. The *LiveData
     * fields below are these same objects, not copies, so writing either name updates the bound
     * button.
     */
    public final MutableLiveData<Boolean> invoiceTerm0Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> invoiceTerm7Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> invoiceTerm14Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> invoiceTerm30Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> invoiceTerm60Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> estimateTerm7Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> estimateTerm14Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> estimateTerm30Selected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> estimateTerm60Selected = new MutableLiveData<>(false);

    // The loader (SuccessCallbackHandler) names the same flags by their meaning.
    public final MutableLiveData<Boolean> invoiceOnReceiptLiveData = invoiceTerm0Selected;
    public final MutableLiveData<Boolean> invoiceSevenDaysLiveData = invoiceTerm7Selected;
    public final MutableLiveData<Boolean> invoiceFourteenDaysLiveData = invoiceTerm14Selected;
    public final MutableLiveData<Boolean> invoiceThirtyDaysLiveData = invoiceTerm30Selected;
    public final MutableLiveData<Boolean> invoiceSixtyDaysLiveData = invoiceTerm60Selected;
    public final MutableLiveData<Boolean> estimateSevenDaysLiveData = estimateTerm7Selected;
    public final MutableLiveData<Boolean> estimateFourteenDaysLiveData = estimateTerm14Selected;
    public final MutableLiveData<Boolean> estimateThirtyDaysLiveData = estimateTerm30Selected;
    public final MutableLiveData<Boolean> estimateSixtyDaysLiveData = estimateTerm60Selected;

    public PaymentTermsViewModel(InvoiceStatusFormatter resources) {
        this.resources = resources;
    }

    /** Selects days as the invoice term and saves it as invoiceDueOnDays. */
    public final void setInvoiceTerm(int days) {
        // Every flag is written, so a pick also clears the previous one. A days value other than
        // 0, 7, 14, 30 or 60 leaves all five false but is still saved.
        invoiceTerm0Selected.setValue(days == 0);
        invoiceTerm7Selected.setValue(days == 7);
        invoiceTerm14Selected.setValue(days == 14);
        invoiceTerm30Selected.setValue(days == 30);
        invoiceTerm60Selected.setValue(days == 60);
        String userId = FooterSettings.getCurrentUserId();
        // When signed out, the pick shows but is not saved. update() changes only an existing
        // document, so it fails if settings/documents does not exist yet.
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document("documents")
                    .update("invoiceDueOnDays", days)
                    .addOnSuccessListener(new DocumentSettingUpdate(days, 0))
                    .addOnFailureListener(FailureLogger.INVOICE_DUE_DAYS_UPDATE);
        }
    }

    /** Selects days as the estimate validity and saves it as estimateValidForDays. */
    public final void setEstimateTerm(int days) {
        // Estimates have no 0 (on receipt) choice, so days 0 leaves all four flags false.
        estimateTerm7Selected.setValue(days == 7);
        estimateTerm14Selected.setValue(days == 14);
        estimateTerm30Selected.setValue(days == 30);
        estimateTerm60Selected.setValue(days == 60);
        String userId = FooterSettings.getCurrentUserId();
        if (userId != null) {
            // As with the invoice term: this is skipped when signed out, and it fails if the
            // documents entry does not exist yet.
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document("documents")
                    .update("estimateValidForDays", days)
                    .addOnSuccessListener(new DocumentSettingUpdate(days, 1))
                    .addOnFailureListener(AccountUpdateFailure.estimateValidDaysFailure);
        }
    }
}
