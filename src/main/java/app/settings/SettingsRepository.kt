/*
 * Keeps a few app settings in the preferences DataStore named "settings": a logo path, a free
 * token count, a saved document id and a payment link. The single instance is built on the
 * application context. Each getter reads one snapshot with first() and falls back to a default
 * when the key is unset: an empty string for text, or 10 tokens.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.ixdenor.contractor.app.IxdenorApplication
import kotlinx.coroutines.flow.first

class SettingsRepository private constructor(private val context: Context) {

    companion object {

        // For singleton instantiation
        @Volatile
        private var instance: SettingsRepository? = null

        /**
         * Double-checked locking. The volatile field lets the unlocked read see a published
         * instance, and the second check inside synchronized stops two threads from each
         * constructing one.
         */
        fun getInstance(): SettingsRepository =
            instance ?: synchronized(this) {
                instance ?: SettingsRepository(IxdenorApplication.getAppContext()).also {
                    instance =  it
                }
            }
    }

    /**
     * The delegate is a member property, so each repository instance would hold its own DataStore
     * for the file; the singleton keeps it to one.
     */
    private val Context.dataStore by preferencesDataStore(name = "settings")

    suspend fun saveLogoLocalUri(uri: String) {
        getDataStore(context).edit { settings ->
            settings[PreferenceKeys.logoPath] = uri
        }
    }

    suspend fun saveFreeTokenCount(count: Int) {
        getDataStore(context).edit { settings ->
            settings[PreferenceKeys.freeTokenCount] = count
        }
    }

    suspend fun decrementFreeTokenCount() {
        // An unset count is taken as 10, so the first decrement stores 9. No lower bound is
        // applied, so 0 becomes -1.
        val currentCount = getDataStore(context).data.first()[PreferenceKeys.freeTokenCount]
            ?: 10
        val newCount = currentCount.minus(1)

        saveFreeTokenCount(newCount)
    }

    suspend fun getLogoPath(): String {
        return getDataStore(context).data.first()[PreferenceKeys.logoPath] ?: ""
    }

    suspend fun getFreeTokenCount(): Int {
        return getDataStore(context).data.first()[PreferenceKeys.freeTokenCount] ?: 10
    }

    suspend fun saveDocumentId(documentId: String) {
        getDataStore(context).edit { settings ->
            settings[PreferenceKeys.savedDocumentId] = documentId
        }
    }

    suspend fun getSavedDocumentId(): String {
        return getDataStore(context).data.first()[PreferenceKeys.savedDocumentId] ?: ""
    }

    /**
     * Stores the Stripe account link being set up; an empty link clears it.
     */
    suspend fun updatePaymentLink(link: String) {
        getDataStore(context).edit { settings ->
            settings[PreferenceKeys.paymentLink] = link
        }
    }

    // The extension getter of Context.dataStore has the JVM name getDataStore(Context) already.
    @JvmName("dataStoreOf")
    private fun getDataStore(context: Context) = context.dataStore
}
