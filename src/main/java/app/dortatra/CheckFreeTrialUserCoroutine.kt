/*
 * Reads the free token count on the caller's dispatcher, then on the main thread shows a dialog
 * that back presses and outside taps cannot close; its OK button hands the dialog to
 * CheckFreeTrialDismissListener.
 */
package app.dortatra

import com.afollestad.materialdialogs.MaterialDialog
import com.ixdenor.contractor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.SettingsRepository

internal suspend fun CheckFreeTrialFragment.checkIfFreeTrialUser(){
    val freeTrialCount = SettingsRepository.getInstance().getFreeTokenCount()
    withContext(Dispatchers.Main){
        // A count of 3 fills the message with 3 and 2.
        val freeMessage = getString(R.string.free_trial_info_message, freeTrialCount.toString(), (freeTrialCount - 1).toString())
        val freeTrialDialog = MaterialDialog(requireContext())
        freeTrialDialog.title(R.string.you_are_in_free_trial)
        freeTrialDialog.message(text = freeMessage)
        freeTrialDialog.positiveButton(R.string.ok, click = { CheckFreeTrialDismissListener(this@checkIfFreeTrialUser).invoke(it) })
        freeTrialDialog.cancelable(false)
        freeTrialDialog.show()
    }
}
