/*
 * Drives the payment-options step of adding a document. It inflates a data-bound layout and hands
 * its switches and buttons to shared toggle and click listeners from the base package. It also
 * reloads the view model every time the fragment resumes. Those listeners call back into this
 * fragment's public methods to start Stripe onboarding, ask for a check payee name or show a
 * subscription prompt. Navigation events from the view model are passed to a FragmentObserver.
 */
package com.ixdenor.contractor.ui.payment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep
import com.ixdenor.contractor.subscription.SubscriptionActivity
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity
import app.databinding.PaymentOptionsBinding
import app.document.DocumentManager
import app.payment.handlers.PaymentOptionsClickListener
import app.payment.handlers.PaymentOptionsFragmentBase
import app.payment.handlers.PaymentToggleListener
import kotlinx.coroutines.launch
import app.settings.SettingsRepository
import app.subscription2.FragmentObserver
import app.subscription2.SubscriptionPromptListener
import app.subscription2.SubscriptionRequiredDialog

class PaymentOptionsFragment : PaymentOptionsFragmentBase() {

    /**
     * Scoped to this fragment, so one instance survives configuration changes and is shared by the
     * binding, the listeners and the dialogs.
     */
    val viewModel by viewModels<PaymentOptionsViewModel>()
    /**
     * Assigned in onCreateView; onViewCreated reads it afterwards, and any access before inflation
     * throws.
     */
    lateinit var binding: PaymentOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_options, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Required so the toolbar's home item is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)

        // Marks this screen as step three of the add-document flow each time the view is rebuilt.
        viewModel.updateStep(AddDocumentStep.STEP_THREE)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow pops this fragment's navigation back stack; every other item goes to
        // the default handling.
        return if (item.itemId == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index selects which action the shared listener runs.
        binding.acceptCardSwitch.setOnCheckedChangeListener(PaymentToggleListener(this, 2))
        binding.acceptAchSwitch.setOnClickListener(PaymentOptionsClickListener(this, 6))
        binding.removeOptionButton.setOnClickListener(PaymentOptionsClickListener(this, 3))
        binding.acceptCashSwitch.setOnCheckedChangeListener(PaymentToggleListener(this, 0))
        binding.enabledSwitch.setOnCheckedChangeListener(PaymentToggleListener(this, 4))
        binding.root.findViewById<View>(R.id.text_view_pro_feature).setOnClickListener(PaymentOptionsClickListener(this, 4))
        binding.imageButton.setOnClickListener(PaymentOptionsClickListener(this, 5))
        binding.saveButton.setOnClickListener(PaymentOptionsClickListener(this, 2))
        binding.acceptCheckSwitch.setOnCheckedChangeListener(PaymentToggleListener(this, 5))
        binding.moveUpButton.setOnClickListener(PaymentOptionsClickListener(this, 7))
        binding.acceptCheckSwitch.setOnCheckedChangeListener(PaymentToggleListener(this, 1))
        binding.surchargeSwitch.setOnCheckedChangeListener(PaymentToggleListener(this, 3))
        binding.editOptionButton.setOnClickListener(PaymentOptionsClickListener(this, 0))
        binding.extraButton.setOnClickListener(PaymentOptionsClickListener(this, 1))
        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // rebuilt view does not add a second one.
        viewModel.navigationEvents.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the Stripe or subscription activity, so
        // the options shown reflect changes made there; the block is deferred until the lifecycle
        // is at least STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    fun goToStripeActivationFlow() {
        // The document's id is saved for UpdateStripeSucceedWorker, which turns its card option on once
        // Stripe is connected; the Stripe activity starts without waiting for the save.
        lifecycleScope.launch {
            SettingsRepository.getInstance().saveDocumentId(DocumentManager.documentId)
        }

        val intent = Intent(
            requireActivity(),
            ConnectWithStripeActivity::class.java
        )
        startActivity(intent)
    }

    fun showPayeeNameDialog(currentName: String) {
        val context = requireContext()
        val dialog = MaterialDialog(context)
        dialog.title(R.string.pref_title_make_checks_payable)
        dialog.message(text = getString(R.string.update_check_payee_message))
        dialog.icon(R.mipmap.ic_launcher)
        // Validated on every change; the positive button is enabled only for non-blank input.
        dialog.input(
            hint = currentName,
            inputType = InputType.TYPE_CLASS_TEXT,
            waitForPositiveButton = false
        ) { dialog, sequence ->
            val bean = sequence.toString().isBlank()
            dialog.getInputField().setError(
                if (bean) getString(R.string.error_invalid_input) else null
            )
            dialog.setActionButtonEnabled(WhichButton.POSITIVE, !bean)

            // Each valid change is sent straight to the view model, so typing "abc" sends "a",
            // "ab" and "abc" in turn, each time also switching check payments on.
            if (!bean) {
                viewModel.checkPayeeNameAction(sequence.toString())
                viewModel.onAcceptCheckPaymentButtonClicked(true)
            }
        }
        // Neither button has a callback of its own; the view model has already been updated by the
        // input listener.
        dialog.positiveButton(R.string.update)
        dialog.negativeButton(R.string.cancel)
        dialog.show()
    }

    fun showSubscriptionPrompt() {
        val dialog = SubscriptionRequiredDialog()
        dialog.setListener(object : SubscriptionPromptListener {
            // Only closes the prompt; no state changes.
            override fun dismissDialog() {
                dialog.dismiss()
            }

            override fun openSubscription() {
                // Started without waiting for a result; any new state is picked up by the reload
                // in onResume.
                val intent = Intent(requireActivity(), SubscriptionActivity::class.java)
                startActivity(intent)
            }
        })
        // Shown through the activity's fragment manager under the tag "Dialog".
        dialog.show(requireActivity().supportFragmentManager, "Dialog")
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
