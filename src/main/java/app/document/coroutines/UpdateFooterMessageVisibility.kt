/*
 * Shows or hides the footer message of the document whose ID DocumentManager currently holds,
 * through the view model's footer use case.
 */
@file:JvmName("UpdateFooterMessageVisibility")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel

suspend fun updateFooterMessageVisibility(viewModel: DocumentReviewViewModel, visible: Boolean) {
    viewModel.footerMessageUseCase.showHideFooterMessage(
        documentId = DocumentManager.documentId,
        visible = visible

    )

}
