/*
 * Shows the payment terms page through data binding rather than preferences. The layout is bound
 * to PaymentTermsViewModel, whose flags drive the radio buttons. Once the view exists and a user
 * is signed in, the documents settings entry is read, and the result goes to
 * SuccessCallbackHandler with the view model, not the fragment.
 */
package com.ixdenor.contractor.ui.settings.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.PaymentTermsBinding
import app.listeners.SuccessCallbackHandler
import app.settings2.FooterSettings
import app.workers.callbacks.FailureLogger
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.settings.SettingsActivity
import settings.HiltPaymentTermsFragment

/**
 * Payment terms page (fragment_payment_terms): one radio group for the invoice due date and one
 * for the estimate validity, bound to PaymentTermsViewModel, which saves each choice.
 */
class PaymentTermsFragment : HiltPaymentTermsFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws, because it is lateinit.
     */
    lateinit var binding: PaymentTermsBinding

    val viewModel by viewModels<PaymentTermsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so that onViewCreated can attach the lifecycle owner and the view
        // model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_terms, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, the layout's LiveData expressions are not observed and the
        // radio buttons would not follow the view model. The view's owner stops the updates when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The saved terms select their radio buttons once they arrive.
        val userId = FooterSettings.getCurrentUserId()
        // Placed in onViewCreated, so the read is repeated every time the view is recreated, for
        // example on returning from the back stack.
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                .collection("settings").document("documents").get()
                .addOnSuccessListener(SuccessCallbackHandler(viewModel))
                .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on menu callbacks so the up arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Runs on every resume; the safe cast leaves the title unchanged outside SettingsActivity.
        super.onResume()
        (activity as? SettingsActivity)?.setPageTitle(getString(R.string.pref_title_payment_terms))
    }
}
