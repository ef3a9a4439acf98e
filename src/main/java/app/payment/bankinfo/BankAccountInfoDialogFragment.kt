/*
 * Shows a dialog of bank account details bound to a view model, and reloads that model's data
 * whenever the fragment resumes. onCreateDialog inflates the data-binding layout, attaches the
 * view model, and wraps the view in an alert dialog with cancel and update buttons. onResume then
 * starts the load in the fragment's lifecycle scope.
 */
package app.payment.bankinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.BankAccountBinding
import app.subscription2.DialogClickHandler
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class BankAccountInfoDialogFragment : HiltBankAccountInfoDialogFragment() {

	private lateinit var binding: BankAccountBinding
	val viewModel: BankAccountViewModel by viewModels<BankAccountViewModel>()
	private var loadJob: Job? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = AlertDialog.Builder(requireContext())
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(activity),
			R.layout.fragment_bank_account_2,
			null,
			false
		)
		binding.viewModel = viewModel
		// Without a lifecycle owner, bound LiveData values would not be observed, so the layout
		// would not refresh as the view model changes.
		binding.setLifecycleOwner(this)
		builder.setView(binding.root)
		builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
		builder.setPositiveButton(getString(R.string.update), DialogClickHandler(this))
		return builder.create()
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so the data is loaded again each time the dialog returns to
		// the foreground, replacing the previous load.
		loadJob?.cancel()
		// launchWhenStarted pauses the block while the fragment is below STARTED, so loading waits
		// instead of running against a stopped fragment.
		loadJob = lifecycleScope.launchWhenStarted {
				viewModel.loadData()
		}
	}
}
