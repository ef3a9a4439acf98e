/*
 * Persists one sort choice in a preferences DataStore named "sort_pref" under
 * SettingsKeys.sortFilterKey, storing the enum's name and exposing a Flow that maps each
 * preferences snapshot to a SortFilterState, falling back to SortByFilter.NONE when nothing is
 * saved.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.settings.SettingsKeys
import com.ixdenor.contractor.domain.model.enums.SortByFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SortPreferenceRepository(private val context: Context) {

    // DataStore holding the sort preference
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "sort_pref")

    // Emit the sort filter as a Flow of SortFilterState
    val sortFilterFlow: Flow<SortFilterState> = context.dataStore.data.map { prefs ->
        SortFilterState(
            sortFilter = prefs[SettingsKeys.sortFilterKey]?.let { SortByFilter.valueOf(it) } ?: SortByFilter.NONE
        )
    }

    /**
     * Writes the constant's name; sortFilterFlow turns it back with SortByFilter.valueOf, which
     * throws for a name that matches no constant.
     */
    suspend fun saveSortFilter(filter: SortByFilter) {
        context.dataStore.edit { prefs ->
            prefs[SettingsKeys.sortFilterKey] = filter.name
        }
    }
}
