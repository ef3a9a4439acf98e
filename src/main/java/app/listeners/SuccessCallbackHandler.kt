/*
 * Handles a task's successful result for one of fourteen callers, chosen by callbackType, which
 * each public constructor fixes from 0 to 13. Most types take a Firestore DocumentSnapshot and,
 * only when it exists, map it to a settings or account object and copy its fields into the
 * caller's preferences or LiveData. Type 0 turns a fetched token into a gRPC authorization header,
 * type 1 logs a logout analytics event, and type 5 starts a chargeback check. Types 2, 3 and 4
 * only write a log line. The caller is stored as Any and cast back, so it must be the class that
 * its constructor accepted.
 */
package app.listeners

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.util.Logger
import com.ixdenor.contractor.R
import app.dto.Account as Account2
import app.dto.CompanyInformation
import app.dto.DefaultBankAccountInfo
import app.dto.DocumentSettings
import com.ixdenor.contractor.app.dto.PaymentSettings
import app.billing.Document
import app.billing.Item
import app.stripe.ChargebackCheckCoroutine
import com.ixdenor.contractor.app.workers.LogoutWorker
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel
import com.ixdenor.contractor.ui.settings.NotificationsPrefFragment
import com.ixdenor.contractor.ui.settings.account.AccountSettingsViewModel
import com.ixdenor.contractor.ui.settings.document.DocumentSettingsFragment
import com.ixdenor.contractor.ui.settings.document.FooterMessageFragment
import com.ixdenor.contractor.ui.settings.document.NumberingFragment
import com.ixdenor.contractor.ui.settings.document.PaymentTermsViewModel
import com.ixdenor.contractor.ui.settings.payment.DefaultBankInfoViewModel
import com.ixdenor.contractor.ui.settings.payment.PaymentsPreferenceFragment
import io.grpc.CallCredentials
import io.grpc.Metadata
import kotlinx.coroutines.launch
import logging.AppLogger

// callbackType selects which caller this listener serves; it is set by the constructors below.
@Suppress("DEPRECATION")
class SuccessCallbackHandler private constructor(@JvmField val callbackType : Int, @JvmField val caller : Any) : OnSuccessListener<Any?> {
    /**
     * Every branch casts p0 to the result its task produces, usually a nullable DocumentSnapshot.
     * A null or missing snapshot makes those branches return without changing anything.
     */
    override fun onSuccess(p0: Any?) {
        when(callbackType) {
            1 -> {
                val logoutWorker = caller as LogoutWorker
                val documentSnapshot = p0 as DocumentSnapshot?
                var loginMethod = ""
                // The logout event is logged only for an existing snapshot. loginMethod falls back
                // to an empty string when the snapshot does not map to an Account or its
                // loginMethod is null.
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val consultantResult = documentSnapshot.toObject(
                        Account2::class.java
                    )
                    if (consultantResult != null) {
                        loginMethod = consultantResult.loginMethod ?: ""
                    }
                    val bundle = Bundle()
                    bundle.putString("login_method", loginMethod)
                    // The worker's application context is used to get the analytics instance, so
                    // no activity context is needed.
                    FirebaseAnalytics.getInstance(logoutWorker.applicationContext)
                        .logEvent("logout", bundle)
                }
            }
            0 -> {
                val metadataApplier = caller as CallCredentials.MetadataApplier
                val token : String? = p0 as String?
                Logger.debug("FirestoreCallCredentials", "Successfully fetched token.")
                val m = Metadata()
                // The metadata is applied even when the token is null, so the call goes on with no
                // Authorization header. A token abc is sent as "Bearer abc".
                if (token != null) m.put(Constants.AuthorizationKey, "Bearer $token")
                metadataApplier.apply(m)
            }
            13 -> {
                val preferred = caller as PaymentsPreferenceFragment
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val paymentSettings = documentSnapshot.toObject(
                        PaymentSettings::class.java
                    )
                    if (paymentSettings != null) {
                        val checkEnabledPref = preferred.checkEnabledPref
                        // Each preference is written through a safe call, so a preference that is
                        // still null is skipped while the others are filled in.
                        checkEnabledPref?.isChecked = paymentSettings.checkPaymentEnabled
                        val checkPayPref = preferred.checkPayPref
                        checkPayPref?.text = paymentSettings.makeCheckPayableTo
                        val bankTransferPref = preferred.bankTransferPref
                        bankTransferPref?.isChecked = paymentSettings.bankTransferEnabled
                    }
                }
            }
            8 -> {
                val preferred = caller as DocumentSettingsFragment
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val documentSettings = documentSnapshot.toObject(
                        DocumentSettings::class.java
                    )
                    if (documentSettings != null) {
                        val invoiceTitlePref = preferred.invoiceTitlePref
                        // The invoice and estimate titles are copied as they are into the two text
                        // preferences.
                        invoiceTitlePref?.text = documentSettings.invoiceTitle
                        val estimateTitlePref = preferred.estimateTitlePref
                        estimateTitlePref?.text = documentSettings.estimateTitle
                    }
                }
            }
            9 -> {
                val preferred = caller as FooterMessageFragment
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val documentSettings = documentSnapshot.toObject(
                        DocumentSettings::class.java
                    )
                    if (documentSettings != null) {
                        val invoiceFooterPref = preferred.invoiceFooterPref
                        // The invoice and estimate footer messages each fill their own text
                        // preference.
                        invoiceFooterPref?.text = documentSettings.invoiceFooterMessage
                        val estimateFooterPref =
                            preferred.estimateFooterPref
                        estimateFooterPref?.text = documentSettings.estimateFooterMessage
                    }
                }
            }
            6 -> {
                val preferred = caller as NotificationsPrefFragment
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val emailDeliveredPref = preferred.emailDeliveredPref
                    // Five snapshot fields map one to one onto five switches: delivered, opened,
                    // failed, viewed and ccEmail. Each value is read by key and cast as a non-null
                    // Boolean rather than mapped to a DTO.
                    emailDeliveredPref?.isChecked = documentSnapshot["delivered"] as Boolean
                    val emailOpenedPref = preferred.emailOpenedPref
                    emailOpenedPref?.isChecked = documentSnapshot["opened"] as Boolean
                    val emailBouncedPref = preferred.emailBouncedPref
                    emailBouncedPref?.isChecked = documentSnapshot["failed"] as Boolean
                    val documentViewedPref = preferred.documentViewedPref
                    documentViewedPref?.isChecked = documentSnapshot["viewed"] as Boolean
                    val ccEmailPref = preferred.ccEmailPref
                    ccEmailPref?.isChecked = documentSnapshot["ccEmail"] as Boolean
                }
            }
            10 -> {
                val preferred = caller as NumberingFragment
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val documentSettings = documentSnapshot.toObject(
                        DocumentSettings::class.java
                    )
                    if (documentSettings != null) {
                        val invoicePrefixPref = preferred.invoicePrefixPref
                        invoicePrefixPref?.text = documentSettings.invoicePrefix
                        val invoiceNumberStartPref =
                            preferred.invoiceNumberStartPref
                        // The numeric start values are shown as text through toString, so a start
                        // of 1001 appears as "1001" in the preference.
                        invoiceNumberStartPref?.text = documentSettings.invoiceNumberStart.toString()
                        val estimatePrefixPref =
                            preferred.estimatePrefixPref
                        estimatePrefixPref?.text = documentSettings.estimatePrefix
                        val estimateNumberStartPref =
                            preferred.estimateNumberStartPref
                        estimateNumberStartPref?.text = documentSettings.estimateNumberStart.toString()
                    }
                }
            }
            11 -> {
                val preferred = caller as PaymentTermsViewModel
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val documentSettings = documentSnapshot.toObject(
                        DocumentSettings::class.java
                    )
                    if (documentSettings != null) {
                        val invoiceDueOnDays = documentSettings.invoiceDueOnDays
                        // All five invoice flags are cleared first, so at most one ends up true.
                        // invoiceDueOnDays is compared with integer resources, and a value that
                        // matches none of them leaves every flag false.
                        preferred.invoiceOnReceiptLiveData.value = false
                        preferred.invoiceSevenDaysLiveData.value = false
                        preferred.invoiceFourteenDaysLiveData.value = false
                        preferred.invoiceThirtyDaysLiveData.value = false
                        preferred.invoiceSixtyDaysLiveData.value = false
                        when (invoiceDueOnDays) {
                            // The when branches compare against resource values read at run time,
                            // and the first equal branch wins. If invoiceDueOnDays equals the
                            // payment_term_fourteen_days integer, only invoiceFourteenDaysLiveData
                            // becomes true.
                            preferred.resources.getInteger(R.integer.payment_term_on_receipt) ->
                                preferred.invoiceOnReceiptLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_seven_days) ->
                                preferred.invoiceSevenDaysLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_fourteen_days) ->
                                preferred.invoiceFourteenDaysLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_thirty_days) ->
                                preferred.invoiceThirtyDaysLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_sixty_days) ->
                                preferred.invoiceSixtyDaysLiveData.value = true
                        }
                        // Estimates have no on-receipt option, so only four flags are cleared and
                        // matched. They use the same resource integers as the invoice terms.
                        val estimateValidForDays = documentSettings.estimateValidForDays
                        preferred.estimateSevenDaysLiveData.value = false
                        preferred.estimateFourteenDaysLiveData.value = false
                        preferred.estimateThirtyDaysLiveData.value = false
                        preferred.estimateSixtyDaysLiveData.value = false
                        when (estimateValidForDays) {
                            preferred.resources.getInteger(R.integer.payment_term_seven_days) ->
                                preferred.estimateSevenDaysLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_fourteen_days) ->
                                preferred.estimateFourteenDaysLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_thirty_days) ->
                                preferred.estimateThirtyDaysLiveData.value = true
                            preferred.resources.getInteger(R.integer.payment_term_sixty_days) ->
                                preferred.estimateSixtyDaysLiveData.value = true
                        }
                    }
                }

            }
            7 -> {
                val preferred = caller as AccountSettingsViewModel
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val account2= documentSnapshot.toObject(Account2::class.java)
                    if (account2 != null) {
                        // The whole mapped Account is posted as the new settings state instead of
                        // being copied field by field.
                        preferred.accountSettingsState.value = account2
                    }
                }
            }
            12 -> {
                val preferred = caller as DefaultBankInfoViewModel
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    val defaultBankAccountInfo= documentSnapshot.toObject(DefaultBankAccountInfo::class.java)
                    if (defaultBankAccountInfo != null) {
                        preferred.accountHolderLiveData.value = defaultBankAccountInfo.accountHolder
                        preferred.bankNameLiveData.value = defaultBankAccountInfo.bankName
                        // The routing and account numbers are posted only when positive, so a
                        // stored 0 leaves the LiveData's previous value in place, while 123 is
                        // shown as "123". The holder, bank name, IBAN and SWIFT values are always
                        // posted.
                        if(defaultBankAccountInfo.routingNumber > 0) preferred.routingNumberLiveData.value = defaultBankAccountInfo.routingNumber.toString()
                        if(defaultBankAccountInfo.accountNumber > 0 ) preferred.accountNumberLiveData.value = defaultBankAccountInfo.accountNumber.toString()
                        preferred.ibanLiveData.value = defaultBankAccountInfo.iban
                        preferred.swiftLiveData.value = defaultBankAccountInfo.swift
                    }
                }
            }
            5 -> {
                val preferred = caller as ConnectWithStripeViewModel
                val documentSnapshot = p0 as DocumentSnapshot?
                if (documentSnapshot != null) {
                    val stripeAccountId = documentSnapshot.data?.get("stripe_account_id") as String
                    // The Stripe account id is wrapped in a map under the key accountId, which is
                    // the form the chargeback check takes.
                    val accountIdentity = hashMapOf("accountId" to stripeAccountId) as HashMap<String, Any>
                    preferred.viewModelScope.launch {
                        // The check runs inside viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        @Suppress("UNCHECKED_CAST") ChargebackCheckCoroutine(accountIdentity as HashMap<String, String>, preferred, null).invoke(this, null)
                    }
                }
            }
            2 -> {
                val companyInfo = caller as CompanyInformation
                // Types 2, 3 and 4 only confirm a finished write in the log, naming the company
                // uid, item id or document id held by the caller.
                AppLogger.log("Creating default Company info ${companyInfo.firebaseUid}")
            }
            4 -> {
                val item = caller as Item
                AppLogger.log("Item with ${item.id} deleted successfully")
            }
            3 -> {
                val document = caller as Document
                AppLogger.log("Updated document ${document.documentId} successfully")
            }
        }
    }

    /**
     * Each constructor pairs one caller class with its callbackType number, and that number must
     * match the branch in onSuccess that casts caller back to the same class.
     */
    constructor(logoutWorker: LogoutWorker) : this(1, logoutWorker)

    constructor(viewModel: ConnectWithStripeViewModel) : this(5, viewModel)

    constructor(fragment: NotificationsPrefFragment) : this(6, fragment)

    constructor(viewModel: AccountSettingsViewModel) : this(7, viewModel)

    constructor(fragment: DocumentSettingsFragment) : this(8, fragment)

    constructor(fragment: FooterMessageFragment) : this(9, fragment)

    constructor(fragment: NumberingFragment) : this(10, fragment)

    constructor(viewModel: PaymentTermsViewModel) : this(11, viewModel)

    constructor(viewModel: DefaultBankInfoViewModel) : this(12, viewModel)

    constructor(fragment: PaymentsPreferenceFragment) : this(13, fragment)

    constructor(company: CompanyInformation) : this(2, company)

    constructor(document: Document) : this(3, document)

    constructor(item: Item) : this(4, item)

    /**
     * Type 0 takes the gRPC MetadataApplier, so the successful token fetch feeds straight into the
     * call's credentials.
     */
    constructor(metadataApplier: CallCredentials.MetadataApplier) : this(0, metadataApplier)

}
