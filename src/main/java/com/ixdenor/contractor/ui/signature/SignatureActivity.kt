package com.ixdenor.contractor.ui.signature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.signature.views.SignaturePad
import domain.clients.SignatureUseCase
import signature.SignatureActivityBase
import signature.SignatureClickListener
import java.io.File

/**
 * Signing a document (opened from its review step with newIntent): the signature is drawn on the
 * pad; Save asks for the signer's name and then stores it (SignatureSaveAction: an image file, a
 * signature record, the upload to the cloud) and returns the image's URI; Clear wipes the pad.
 */
class SignatureActivity : SignatureActivityBase() {

    /** Set by the Hilt component when the activity is injected. */
    @JvmField var signatureUseCase: SignatureUseCase? = null

    /**
     * viewModels() is lazy: the view model is only created on first access, once the activity is
     * attached.
     */
    @JvmField val viewModelLazy: Lazy<SignatureViewModel> = viewModels()

    lateinit var signaturePad: SignaturePad

    /** "client" or "company". */
    @JvmField var signatureType: String = ""
    @JvmField var documentId: String = ""
    @JvmField var signedByName: String = ""
    lateinit var signatureDir: File
    @JvmField var signatureFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        // A missing extra becomes "", which picks the client title below; newIntent always sets
        // both extras.
        signatureType = intent.getStringExtra(KEY_SIGNATURE_TYPE) ?: ""
        documentId = intent.getStringExtra(KEY_DOCUMENT_ID) ?: ""
        setTitle(if (signatureType == "company") R.string.pdf_label_company_signature else R.string.pdf_label_client_signature)
        signaturePad = findViewById(R.id.signature_pad)
        // Save and Clear share one listener class; the number picks the action.
        findViewById<Button>(R.id.button_save_signature).setOnClickListener(SignatureClickListener(this, 0))
        findViewById<Button>(R.id.button_clear_signature).setOnClickListener(SignatureClickListener(this, 1))
    }

    companion object {
        const val CLASS_INIT = 0
        private const val KEY_SIGNATURE_TYPE = "signature_type"
        private const val KEY_DOCUMENT_ID = "document_id"

        /**
         * Lets Java callers write SignatureActivity.newIntent(...) without going through
         * Companion.
         */
        @JvmStatic
        fun newIntent(activity: Activity, signatureType: String, documentId: String): Intent {
            val intent = Intent(activity, SignatureActivity::class.java)
            intent.putExtra(KEY_SIGNATURE_TYPE, signatureType)
            intent.putExtra(KEY_DOCUMENT_ID, documentId)
            return intent
        }
    }
}
