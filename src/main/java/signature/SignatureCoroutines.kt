package signature

import app.billing.SignatureRecord
import com.ixdenor.contractor.ui.signature.ClientSignatureViewModel
import com.ixdenor.contractor.ui.signature.CompanySignatureViewModel
import com.ixdenor.contractor.ui.signature.SignatureActivity
import com.ixdenor.contractor.ui.signature.SignatureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The coroutines the signature listeners (Java) launch. In each, the last constructor argument
// would be the coroutine's completion and is not needed.

/** Saves the drawn signature: asks for the signer's name, as the save button does. */
class SaveSignatureCoroutine(
    private val activity: SignatureActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The click listener works on views, so it is run on the main thread.
        withContext(Dispatchers.Main) {
            // This goes through the same listener as the save button, so both paths ask for the
            // name the same way.
            SignatureClickListener(activity, 0).onClick(activity.signaturePad)
        }
    }
}

/** Stores the record of a saved signature (SignatureSaveAction). */
class SaveRecordCoroutine(
    private val viewModel: SignatureViewModel,
    private val documentId: String,
    private val signatureType: String,
    private val record: SignatureRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs in the launching scope's context; no dispatcher switch happens here.
        viewModel.saveRecord(documentId, signatureType, record)
    }
}

/** Deletes the client's signature of the document (DeleteClientSignatureAction). */
class ConsumeListener(
    private val viewModel: ClientSignatureViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs in the launching scope's context; no dispatcher switch happens here.
        viewModel.deleteSignature()
    }
}

/** Deletes the company's signature of the document (DeleteCompanySignatureAction). */
class CompanyConsumeListener(
    private val viewModel: CompanySignatureViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs in the launching scope's context; no dispatcher switch happens here.
        viewModel.deleteSignature()
    }
}
