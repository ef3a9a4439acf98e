/*
 * Shows the subscription cancellation form. Seven reason radio buttons and a cancel button share
 * one click listener class, which gets indexes 0 to 6 for the reasons and 7 for the button.
 * submitCancellation turns the fragment's cancellationReason into a description and logs a
 * cancellation_started analytics event with it. For a signed-in user it also writes a cancellation
 * record to Firestore, keyed by the user's uid. It reads firebaseAnalytics, so it can be called
 * only after onViewCreated has run.
 */
package com.ixdenor.contractor.ui.settings.account

import app.subscription.CancelSubscriptionClickListener
import app.subscription.CancellationRecord
import app.subscription.HiltCancelSubscriptionBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.auth.AccountUpdateFailure
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import com.ixdenor.contractor.subscription.SubscriptionActivity
import java.text.DateFormat
import listeners.CancellationSuccessLogger

class CancelSubscriptionFragment: HiltCancelSubscriptionBase() {
    /**
     * Holds the chosen reason for submitCancellation; its starting value 0 has no text of its own
     * there.
     */
    @JvmField var cancellationReason = 0
    /**
     * viewModel and firebaseAnalytics are assigned at the end of onViewCreated; reading them
     * before then throws, because they are lateinit.
     */
    lateinit var viewModel: CancelSubscriptionViewModel
    lateinit var cancelButton: Button
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var rootView: View

    override fun onResume() {
        super.onResume()
        // The title changes only when the host is the subscription activity, and it is applied
        // again on every resume.
        if(activity is SubscriptionActivity) {
            (activity as SubscriptionActivity).title = getString(R.string.confirm_cancellation)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_cancel_subscription, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton = rootView.findViewById(R.id.button_cancel_active_subscription)
        // Set event listeners of <RadioButtons> and <Button>

        view.findViewById<RadioButton>(R.id.radio_button_reason_1).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 0)
        )
        view.findViewById<RadioButton>(R.id.radio_button_reason_2).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 1)
        )
        view.findViewById<RadioButton>(R.id.radio_button_reason_3).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 2)
        )
        view.findViewById<RadioButton>(R.id.radio_button_reason_4).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 3)
        )
        view.findViewById<RadioButton>(R.id.radio_button_reason_5).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 4)
        )
        view.findViewById<RadioButton>(R.id.radio_button_reason_6).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 5)
        )
        view.findViewById<RadioButton>(R.id.radio_button_reason_7).setOnClickListener(
            CancelSubscriptionClickListener(this@CancelSubscriptionFragment, 6)
        )

        // Index 7 sets the button apart from the reasons, which use 0 to 6.
        cancelButton.setOnClickListener(CancelSubscriptionClickListener(this, 7))


        viewModel = ViewModelProvider(this).get(CancelSubscriptionViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    companion object {
        @JvmStatic fun submitCancellation(fragment: CancelSubscriptionFragment) {
            // Map the selected reason to its description
            val reason = when(fragment.cancellationReason) {
                // For example, a cancellationReason of 3 gives "Important features are missing",
                // while 0 or 7 gives "Other".
                1 -> "Only needed the service occasionally"
                2 -> "Features in the free plan are sufficient"
                3 -> "Important features are missing"
                4 -> "Features too hard to use"
                5 -> "Discouraged by a bug or technical issue"
                6 -> "Found another app"
                else -> "Other"
            }
            val bundle = bundleOf("reason" to reason)
            // The event is logged before the sign-in check, so it is sent even when no user is
            // signed in and no record is written.
            fragment.firebaseAnalytics.logEvent("cancellation_started", bundle)

            // Submit cancellation record to Firestore
            val user = FirebaseAuth.getInstance().currentUser
            if(user != null) {
                // The record holds only today's date in the device locale's default date style,
                // with no time of day.
                val cancellationRecord = CancellationRecord(
                    user.uid, DateFormat.getDateInstance().format(System.currentTimeMillis()), reason, false
                )
                // Because the uid is the document id, set replaces any earlier record for the same
                // user instead of adding another.
                FirebaseFirestore.getInstance().collection("cancellation_records")
                    .document(cancellationRecord.uid).set(cancellationRecord)
                    .addOnSuccessListener(CancellationSuccessLogger.instance)
                    .addOnFailureListener(AccountUpdateFailure.cancellationFailure)
            }
        }
    }
}
