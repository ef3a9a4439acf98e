package app.company.ui

import app.settings.SettingsRepository

/**
 * Saves the given logo path in the local settings.
 */
class SaveLogoLocally(
        private val logoPath: String
 ) {

    /**
     * Stores the path given at construction in the local settings.
     */
    suspend fun save(){
        SettingsRepository.getInstance()
                .saveLogoLocalUri(logoPath)
    }
}
