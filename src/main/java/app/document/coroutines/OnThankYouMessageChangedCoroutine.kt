/*
 * Saves an edited thank-you message for the document currently held by DocumentManager through the
 * review view model's use case.
 */
@file:JvmName("OnThankYouMessageChangedCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel

suspend fun OnThankYouMessageChangedCoroutine(model: DocumentReviewViewModel, thankYouMessage: String) { model.thankYouMessageUseCase.updateThankYouMessage(DocumentManager.documentId, thankYouMessage) }
