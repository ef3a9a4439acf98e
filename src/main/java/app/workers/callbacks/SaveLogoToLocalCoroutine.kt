/*
 * Turns the downloaded logo file into a content URI through the app's FileProvider authority and
 * stores that URI string in the settings repository.
 */
package app.workers.callbacks

import androidx.core.content.FileProvider
import app.settings.SettingsRepository
import com.ixdenor.contractor.app.workers.LogoDownloadWorker
import java.io.File

suspend fun LogoDownloadWorker.saveToLocal(file: File) {
    val logoUri = FileProvider.getUriForFile(applicationContext, "com.ixdenor.contractor.provider", file)
    SettingsRepository.getInstance().saveLogoLocalUri(logoUri.toString())
}
