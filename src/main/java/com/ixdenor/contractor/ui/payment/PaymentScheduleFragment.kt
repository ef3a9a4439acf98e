package com.ixdenor.contractor.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.PaymentScheduleFragmentBinding
import app.payment.handlers.PaymentScheduleClickListener
import app.payment.handlers.PaymentScheduleFragmentBase
import app.payment.handlers.PaymentScheduleObserver
import com.ixdenor.contractor.R

/**
 * The payment schedule of the document being edited (subscribers only; opened from the payment
 * options step): a deposit and up to ten payments, as amounts or percentages of the total. The
 * rows after the first ones are revealed and hidden with the plus and delete icons of the fields;
 * the save button is handled by the binding.
 */
class PaymentScheduleFragment : PaymentScheduleFragmentBase() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentScheduleFragmentBinding

    val viewModel by viewModels<PaymentScheduleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_schedule, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The end icon of each of these fields adds the next row or removes the last one; the
        // number tells the listener which field it belongs to.
        binding.discountLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 0))
        // The numbers are written here by hand and not taken from the field, so moving a field to
        // another row of the form means moving its number with it.
        binding.totalLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 1))
        binding.depositLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 2))
        binding.balanceLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 3))
        binding.milestoneLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 4))
        binding.percentLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 5))
        binding.invoiceLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 6))
        binding.referenceLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 7))
        binding.memoLayout.setEndIconOnClickListener(PaymentScheduleClickListener(this, 8))

        // The second argument tells the observer what it receives: the deposit type, the
        // remaining total, the save status, and the stored deposit, schedule and totals.
        viewModel.depositType.observe(viewLifecycleOwner, PaymentScheduleObserver(this, 0))
        viewModel.totalText.observe(viewLifecycleOwner, PaymentScheduleObserver(this, 1))
        viewModel.saveStatus.observe(viewLifecycleOwner, PaymentScheduleObserver(this, 2))
        // paymentsUiModel is a Flow; asLiveData lets it be observed with the view lifecycle like
        // the others, and it is collected only while that observer is active.
        viewModel.paymentsUiModel.asLiveData().observe(viewLifecycleOwner, PaymentScheduleObserver(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen resumes, so changes made on other screens show on return.
        // The fragment's scope cancels the load when the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    fun showProgress(show: Boolean) {
        // GONE, so the hidden bar takes no space.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
