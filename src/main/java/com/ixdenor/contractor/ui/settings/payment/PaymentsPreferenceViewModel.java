/*
 * Provides three asynchronous writes to the user's payment_settings document, one per preference.
 * Each write sends a single-key map with SetOptions.merge(). Each call returns before its write
 * completes, and the outcome is reported only through the attached Firestore listeners. The three
 * writes share no state and need no particular call order.
 */
package com.ixdenor.contractor.ui.settings.payment;

import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.Collections;

import app.auth.AccountUpdateFailure;
import app.auth.SettingsUpdateFailure;
import app.auth.SuccessLogger;
import app.settings2.BankPaymentSettingsListener;
import app.settings2.PaymentSettings;
import app.workers.callbacks.FailureLogger;

/**
 * Writes the payment preferences (PaymentsPreferenceFragment) into
 * user_data/{uid}/settings/payment_settings: cheques accepted, whom cheques are payable to, bank
 * transfers accepted. Nothing is written while signed out.
 */
public final class PaymentsPreferenceViewModel extends ViewModel {
    /**
     * Shared with PaymentsPreferenceFragment so that reads and writes target the same document.
     */
    public static final String DOCUMENT = "payment_settings";

    /**
     * Because of merge, only checkPaymentEnabled is replaced and the other fields survive.
     * Firestore also creates the document if it does not exist yet.
     */
    public final void makeCheckPaymentPreference(boolean enabled) {
        String userId = PaymentSettings.getCurrentUserId();
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document(DOCUMENT)
                    .set(Collections.singletonMap("checkPaymentEnabled", enabled), SetOptions.merge())
                    .addOnSuccessListener(SuccessLogger.paymentUpdated)
                    .addOnFailureListener(FailureLogger.CHECK_PAYMENT_UPDATE);
        }
    }

    /**
     * Writes makeCheckPayableTo the same merging way. Only a failure listener is attached, so a
     * successful write is not reported.
     */
    public final void updatePaymentTarget(String payableTo) {
        String userId = PaymentSettings.getCurrentUserId();
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document(DOCUMENT)
                    .set(Collections.singletonMap("makeCheckPayableTo", payableTo), SetOptions.merge())
                    .addOnFailureListener(AccountUpdateFailure.paymentCheckPayeeFailure);
        }
    }

    /**
     * Merges bankTransferEnabled alone, leaving the cheque fields intact. Success goes to the
     * shared BankPaymentSettingsListener.INSTANCE.
     */
    public final void makeBankTransferPaymentPreference(boolean enabled) {
        String userId = PaymentSettings.getCurrentUserId();
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document(DOCUMENT)
                    .set(Collections.singletonMap("bankTransferEnabled", enabled), SetOptions.merge())
                    .addOnSuccessListener(BankPaymentSettingsListener.INSTANCE)
                    .addOnFailureListener(SettingsUpdateFailure.bankPaymentFailure);
        }
    }
}
