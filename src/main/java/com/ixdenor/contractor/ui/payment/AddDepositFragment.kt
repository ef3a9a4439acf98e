/*
 * Lets the user enter a deposit for the current document, as an amount or a percentage, and saves
 * it while typing. Each text change is parsed into cents and checked against the type chosen in
 * the view model. A valid value is saved through applyDeposit; an invalid one is flagged through
 * showError. onResume reloads the view model, which fills maxAmount, the limit for amounts, from
 * the document summary. Until that happens maxAmount is zero and every amount fails.
 */
package com.ixdenor.contractor.ui.payment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.AddDepositBinding
import app.payment.handlers.AddDepositFragmentBase
import app.payment.handlers.AddDepositObserver
import app.ui2.TaxRateInputFilter
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DepositType
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Fragment which allows for the creation and addition of deposits to a document
 */
class AddDepositFragment : AddDepositFragmentBase() {

    lateinit var binding: AddDepositBinding

    private val viewModel by viewModels<AddDepositViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, since the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_add_deposit, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.editTextDepositValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Blank text skips validation and leaves showError as it was.
                if (!editable.toString().isBlank()) {

                    val depositType = viewModel.depositType.value ?: DepositType.AMOUNT
                    val amountText = editable.toString()
                    // Entered value in cents, rounded up to two decimal places
                    val value = if (amountText.isNotEmpty()) amountText.toBigDecimalOrNull() else null
                    // Unparseable, zero or negative input counts as 0 cents; for example "12.341"
                    // becomes 12.35 and then 1235.
                    val amountCents = if (value != null && value > BigDecimal.ZERO) {
                        Math.round(value.setScale(2, BigDecimal.ROUND_UP).toDouble() * 100.0).toInt()
                    } else {
                        0
                    }

                    // An amount must be strictly below maxAmount. A percentage is held in
                    // hundredths, so 99.99 passes as 9999 and 100 fails as 10000.
                    val validDeposits = when (depositType) {
                        DepositType.AMOUNT -> viewModel.maxAmount > amountCents
                        DepositType.PERCENTAGE -> amountCents / 100.0 < 100.0
                    }

                    // showError is set at once, before the launched save runs.
                    if (validDeposits) {
                        viewModel.viewModelScope.launch {
                            viewModel.applyDeposit(depositType, amountCents)
                        }
                        viewModel.showError.value = false
                    } else {
                        viewModel.showError.value = true
                    }


                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        binding.editTextDepositValue.filters = arrayOf<InputFilter>(TaxRateInputFilter())

        // Each LiveData gets its own observer, and the observers are told apart by the index
        // passed in.
        this.viewModel.depositType.observe(viewLifecycleOwner, AddDepositObserver(this, 0))
        this.viewModel.amountLive.observe(viewLifecycleOwner, AddDepositObserver(this, 1))
        this.viewModel.showError.observe(viewLifecycleOwner, AddDepositObserver(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a changed document total updates maxAmount.
        lifecycleScope.launchWhenResumed {
            viewModel.loadData()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
