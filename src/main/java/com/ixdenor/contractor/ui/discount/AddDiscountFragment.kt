/*
 * Shows the add-discount form, bound to an AddDiscountViewModel through data binding. Every
 * non-blank edit of the value field goes straight to the view model's save, which checks the value
 * and stores the discount. The discount type and error flag are each watched by an
 * AddDiscountObserver for the life of the view. Loading restarts on every resume, so the view
 * model's LiveData is filled again from the current document each time the screen returns.
 */
package com.ixdenor.contractor.ui.discount

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import com.ixdenor.contractor.R
import app.databinding.AddDiscountBinding
import fragments.AddDiscountObserver
import fragments.BaseFragment
import app.ui2.TaxRateInputFilter

class AddDiscountFragment : BaseFragment() {

    /**
     * This is set in onCreateView, so reading it before then throws.
     */
    lateinit var binding: AddDiscountBinding
    private val viewModel: AddDiscountViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the running load so that the next onResume can cancel it.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent and not attached; the fragment manager attaches
        // the returned root.
        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.fragment_add_discount,
                        null,
                        false
                )
        binding.setViewModel(viewModel)
        // This lets the layout's LiveData expressions refresh while the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.editTextDiscountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Blank text is skipped here and again in save, so clearing the field saves
                // nothing and leaves the error flag as it was.
                if (!editable.toString().isBlank()) {
                    viewModel.save(editable.toString())
                }
            }
        })

        // This assignment replaces any filters the layout already set on the field.
        binding.editTextDiscountValue.filters = arrayOf<InputFilter>(TaxRateInputFilter())

        // The two observers differ only in their second argument: 0 for the type and 1 for the
        // error flag.
        viewModel.discountType.observe(
                viewLifecycleOwner,
                AddDiscountObserver(this, 0)
        )

        viewModel.showError.observe(
                viewLifecycleOwner,
                AddDiscountObserver(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing the previous block; the block suspends while the fragment
        // is stopped and is cancelled when it is destroyed.
        loadJob?.cancel()
        loadJob = lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
