package app.dortatra

import android.net.Uri
import app.model.EmailData
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the send button of SendEmailFragment starts: it sends the e-mail with the PDF
 * through the sendMail function (sendEmailFromApp). The last constructor argument would be the
 * coroutine's completion and is not needed.
 */
class SendEmailJob(
    private val payload: EmailData,
    private val viewModel: SendEmailViewModel,
    private val pdfUri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the payload, view model and PDF uri go straight to sendEmailFromApp.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sendEmailFromApp(payload, viewModel, pdfUri)
    }
}
