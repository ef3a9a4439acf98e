package app.settings

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the "settings" DataStore that SettingsRepository reads and writes.
 */
object PreferenceKeys {
    /**
     * Local uri of the company logo.
     */
    val logoPath = stringPreferencesKey("logo_path")

    /**
     * Documents a free-trial user may still send.
     */
    val freeTokenCount = intPreferencesKey("free_token_count")

    /**
     * Id of the document a Stripe payment option is being set up for.
     */
    val savedDocumentId = stringPreferencesKey("saved_document_id")

    /**
     * The Stripe account link being set up.
     */
    val paymentLink = stringPreferencesKey("payment_link")
}
