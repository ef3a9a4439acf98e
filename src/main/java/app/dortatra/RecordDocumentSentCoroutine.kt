/*
 * Lowers the free token count held by SettingsRepository on each call.
 */
package app.dortatra

import app.settings.SettingsRepository

internal suspend fun recordDocumentSent(){
    SettingsRepository.getInstance().decrementFreeTokenCount()
}
