/*
 * Saves the current document through the review view model and reports the outcome to the screen
 * as a navigation event.
 */
@file:JvmName("SaveButtonClickedCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel
import app.ui2.StatusResult


suspend fun SaveButtonClickedCoroutine(model: DocumentReviewViewModel) {
    val documentId = model.saveDocumentUseCase(DocumentManager.documentId)
    // Any id of zero or more counts as success, for example 0 or 12. Values of -1 or lower post an
    // ERROR status whose Throwable carries the localized save-failed message.
    if (documentId > -1) {
        model.navigationEvents.value =
            StatusResult(DataStatus.SUCCESS, null)
    } else {
        model.navigationEvents.value = StatusResult(
            DataStatus.ERROR, Throwable(model.messageBus.getString(R.string.error_save_item_failed))
        )
    }
}
