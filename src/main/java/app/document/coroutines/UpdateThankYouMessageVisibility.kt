/*
 * Shows or hides the thank-you message of the document whose ID DocumentManager currently holds,
 * through the view model's thank-you use case.
 */
@file:JvmName("UpdateThankYouMessageVisibility")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel

suspend fun updateThankYouMessageVisibility(viewModel: DocumentReviewViewModel, visible: Boolean) {
    viewModel.thankYouMessageUseCase.showHideThankYouMessage(
        documentId = DocumentManager.documentId,
        visible = visible

    )

}
