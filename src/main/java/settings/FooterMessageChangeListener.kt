/*
 * Routes a footer message edit to FooterSettings, with kind 0 selecting the invoice footer and any
 * other kind the estimate footer. Every branch accepts the edit by returning true.
 */
package settings

import androidx.preference.Preference
import app.settings2.FooterSettings
import com.ixdenor.contractor.ui.settings.document.FooterMessageFragment
import com.ixdenor.contractor.ui.settings.document.FooterMessageViewModel

// kind 0 updates the invoice footer, any other kind the estimate footer
class FooterMessageChangeListener(
    val fragment: FooterMessageFragment,
    val kind: Int
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind) {
            0 -> {
                val footerMessageViewModel: FooterMessageViewModel = fragment.viewModel
                // A null or non-String value makes this cast throw, so FooterSettings is never
                // called.
                val newMessage = newValue as String
                FooterSettings.updateInvoiceFooterMessage(newMessage)
                return true
            }
            else -> {
                val footerMessageViewModel2: FooterMessageViewModel = fragment.viewModel
                val newMessage2 = newValue as String
                // Any kind other than 0, including negative values, lands here and updates the
                // estimate footer.
                FooterSettings.updateEstimateFooterMessage(newMessage2)
                return true
            }
        }
    }
}
