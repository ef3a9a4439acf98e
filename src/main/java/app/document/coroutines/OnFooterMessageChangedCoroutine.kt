/*
 * Saves an edited footer message for the document currently held by DocumentManager through the
 * review view model's footer message use case.
 */
@file:JvmName("OnFooterMessageChangedCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel

suspend fun OnFooterMessageChangedCoroutine(model: DocumentReviewViewModel, footerMessage: String) { model.footerMessageUseCase.updateFooterMessage(DocumentManager.documentId, footerMessage) }
