package app.preferences

import com.ixdenor.contractor.domain.model.enums.SortByFilter

/**
 * The sort of the document lists, as SortPreferenceRepository emits it.
 */
data class SortFilterState(val sortFilter: SortByFilter)
