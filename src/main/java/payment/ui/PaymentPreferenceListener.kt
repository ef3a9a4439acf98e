/*
 * Forwards a changed preference value to the fragment's view model, picking the update by the case
 * index fixed at construction, and always accepts the change.
 */
package payment.ui

import androidx.preference.Preference

import com.ixdenor.contractor.ui.settings.payment.PaymentsPreferenceFragment

/**
 * Handles user payment preferences
 */
class PaymentPreferenceListener(
    private val fragment: PaymentsPreferenceFragment,
    private val caseIndex: Int
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {

        // Index 1 expects a String and every other index expects a Boolean; a value of another
        // type fails the cast.
        when (caseIndex) {

            0 -> fragment.viewModel.makeCheckPaymentPreference(newValue as Boolean)
            1 -> fragment.viewModel.updatePaymentTarget(newValue as String)
            else -> fragment.viewModel.makeBankTransferPaymentPreference(newValue as Boolean)
        }

        return true
    }
}
