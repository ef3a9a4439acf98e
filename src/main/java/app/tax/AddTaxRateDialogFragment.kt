/*
 * Shows a tax rate entry dialog bound to its view model by data binding. The builder creates the
 * view and buttons, onStart replaces the positive button's handling with a submit listener, and
 * onResume has the view model set the initial percent value once started.
 */
package app.tax

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.AddTaxRateBinding
import app.clients.list.SubmitClickListener
import app.ui2.TaxRateInputFilter
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.tax.AddTaxRateViewModel

class AddTaxRateDialogFragment : BaseHiltDialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val viewModel: AddTaxRateViewModel by viewModels()
    lateinit var binding: AddTaxRateBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = with(AlertDialog.Builder(requireContext())) {
        binding = DataBindingUtil.inflate<AddTaxRateBinding>(
            LayoutInflater.from(activity), R.layout.fragment_add_tax_rate, null, false
        ).apply {
            setViewModel(this@AddTaxRateDialogFragment.viewModel)
            lifecycleOwner = this@AddTaxRateDialogFragment
        }
        setView(binding.root)
        // Registering a listener makes the builder create the positive button, whose real handler
        // is attached in onStart.
        setPositiveButton(getString(R.string.submit), NoOpDialogClickListener.INSTANCE)
        setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        binding.editValue.filters = arrayOf<InputFilter>(TaxRateInputFilter())
        create()
    }

    // Override and manage dialog response and form results
    override fun onStart() {
        super.onStart()
        // The buttons exist once the dialog is shown, which has happened by onStart, and a
        // listener set on the button itself skips the builder's dismiss-on-click.
        val dialog = dialog as AlertDialog
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(SubmitClickListener(this, dialog))
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launchWhenStarted {
            viewModel.setInitialPercentValue()
        }
    }
}
