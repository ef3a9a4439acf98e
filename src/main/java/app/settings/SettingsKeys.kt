package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the "sort_pref" DataStore of SortPreferenceRepository.
 */
object SettingsKeys {
    /**
     * The chosen sort of the document lists, as a SortByFilter constant's name.
     */
    val sortFilterKey = stringPreferencesKey("sort_filter")
}
