package com.ixdenor.contractor.ui.payment.stripe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listeners.SuccessCallbackHandler
import app.stripe.StripeThenCallback
import app.ui2.InvoiceStatusFormatter
import app.ui2.StatusResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.ixdenor.contractor.domain.model.enums.DataStatus

/**
 * Connects the user's Stripe account so that documents can be paid by card: the createStripeAccount
 * function answers the Stripe onboarding link (accountLinkUrl), which the activity opens; when
 * Stripe sends the user back, the account's chargebacks flag (isChargebackEnabled, through
 * SuccessCallbackHandler and ChargebackCheckCoroutine) tells whether the account is ready
 * (chargebackEnabled). status carries the loading state and errors.
 */
class ConnectWithStripeViewModel(val resourceProvider: InvoiceStatusFormatter) : ViewModel() {

    /**
     * LiveData keeps its last value, so an observer attached later, for example after a
     * configuration change, receives the same link again.
     */
    val accountLinkUrl = MutableLiveData<String>()
    val chargebackEnabled = MutableLiveData<Boolean>()
    val status = MutableLiveData<StatusResult>()

    fun connectWithStripe() {
        // With no signed-in user nothing happens, and status stays as it was.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        // Setting value requires the main thread, so this method is called from the main thread.
        status.value = StatusResult(DataStatus.LOADING, null)
        // The function's answer (the onboarding link) is handled by StripeAccountListener.
        FirebaseFunctions.getInstance()
            .getHttpsCallable("createStripeAccount")
            .call(hashMapOf("uid" to uid))
            .continueWith { StripeThenCallback(this, 1).then(it) }
    }

    /**
     * Reads the Stripe account id kept in the user's account document; SuccessCallbackHandler then
     * asks isChargebackEnabled about that account.
     */
    fun checkIfStripeChargeBackIsEnabled() {
        // With no signed-in user the check is skipped and status is left unchanged.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        status.value = StatusResult(DataStatus.LOADING, null)
        // The account document is keyed by the user's uid. A failed read ends the loading state
        // with an error instead.
        FirebaseFirestore.getInstance()
            .collection("ixdenor_account")
            .document(uid)
            .get()
            .addOnSuccessListener(SuccessCallbackHandler(this))
            .addOnFailureListener { showError(it.localizedMessage ?: "") }
    }

    fun showError(message: String) {
        // The message is wrapped in a Throwable, because StatusResult carries an error as a
        // Throwable.
        status.value = StatusResult(DataStatus.ERROR, Throwable(message))
    }
}
