/*
 * Hosts the send-PDF screen for one document. onCreate reads the document type, send type,
 * document id and user uid from the launching intent, which createIntent builds with the same
 * keys, then copies them into SendEmailViewModel and starts its flow in the idle state. Rendering
 * is handed to SendPdfObserver instances, one per LiveData stream, which receive this activity so
 * they can use showFragment, showErrorMessage and the public views. The screen finishes itself
 * when the id or uid is missing.
 */
package com.ixdenor.contractor.ui.sendpdf

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.SendType
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.dortatra.BaseHiltActivity
import app.dortatra.SendPdfObserver
import app.dortatra.SendPdfState

@AndroidEntryPoint
class SendPdfActivity : BaseHiltActivity() {
    /**
     * viewModels() scopes the view model to this activity, so its state survives configuration
     * changes.
     */
    val viewModel: SendEmailViewModel by viewModels()
    private var sendType: SendType = SendType.EMAIL
    private var documentType: DocumentType = DocumentType.INVOICE
    private var documentId: String = ""
    lateinit var rootView: View
    lateinit var totalAmountText: TextView
    lateinit var screenTitleText: TextView
    lateinit var successMessageText: TextView
    private lateinit var errorMessageText: TextView
    private lateinit var cancelButton: Button
    lateinit var fragmentContainer: FragmentContainerView
    lateinit var successViewGroup: Group
    lateinit var errorViewGroup: Group


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_pdf)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val auth = Firebase.auth

        rootView = findViewById(R.id.root_view)
        totalAmountText = findViewById(R.id.text_view_total_amount)
        screenTitleText = findViewById(R.id.text_view_screen_title)
        successMessageText = findViewById(R.id.text_view_success_message)
        errorMessageText = findViewById(R.id.text_view_error_message)
        cancelButton = findViewById(R.id.cancel_button)
        fragmentContainer = findViewById(R.id.content_container)
        successViewGroup = findViewById(R.id.group_success_view)
        errorViewGroup = findViewById(R.id.group_error_view)

        // Cancel closes the screen with no further step.
        cancelButton.setOnClickListener { finish() }

        val intent = intent
        if (intent != null) {
            // Callers must supply both enum extras, as createIntent does; the casts to non-null
            // types throw if either one is absent, before the id check below runs.
            documentType = intent.getSerializableExtra(KEY_DOCUMENT_TYPE) as DocumentType
            sendType = intent.getSerializableExtra(KEY_SEND_TYPE) as SendType
            documentId = intent.getStringExtra(KEY_DOCUMENT_ID) ?: ""
            val uid = intent.getStringExtra(KEY_USER_UID) ?: ""
            // Both the document id and the uid are required
            if (documentId.isBlank() || uid.isBlank()) {
                AppLogger.log("SendPdfActivity started without required values")
                // finish() does not leave onCreate, so execution still reaches the observer
                // registration at the end.
                finish()
            } else {
                // The else branch covers any SendType not listed here, giving it the e-mail title.
                val title = when (sendType) {
                    SendType.EMAIL -> getString(R.string.send_email)
                    SendType.SMS -> getString(R.string.send_sms)
                    SendType.SHARE -> getString(R.string.share_pdf)
                    SendType.PREVIEW -> getString(R.string.preview_pdf)
                    else -> getString(R.string.send_email)
                }
                setTitle(title)
                // These must be set before any observer triggers generatePdf or sendDocument,
                // which read them as lateinit properties.
                viewModel.currentDocumentId = documentId
                viewModel.currentUid = uid
                viewModel.currentSendType = sendType
                viewModel.currentDocumentType = documentType
                // Set before the observers attach; LiveData hands its latest value to a newly
                // active observer, so the events observer still sees IdleState once the activity
                // starts.
                viewModel.events.value = SendPdfState.IdleState.INSTANCE
            }
        } else {
            AppLogger.log("SendPdfActivity started without intent")
            finish()
        }

        // Observe the view model.
        viewModel.recipientEmail.observe(this, SendPdfObserver(this, 0))
        // Each stream gets its own index, 0 to 3, so one observer class can serve all four.
        viewModel.toastMessage.observe(this, SendPdfObserver(this, 1))
        viewModel.sendResult.observe(this, SendPdfObserver(this, 2))
        viewModel.events.observe(this, SendPdfObserver(this, 3))
    }

    /**
     * Shows only the error group by hiding the success group and the fragment container; nothing
     * in this class makes them visible again.
     */
    fun showErrorMessage(message: String) {
        errorMessageText.text = message
        errorViewGroup.visibility = View.VISIBLE
        successViewGroup.visibility = View.GONE
        fragmentContainer.visibility = View.GONE
    }

    /**
     * replace swaps out whatever fragment is in content_container; commit schedules the change
     * rather than applying it at once.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment).commit()
    }

    /**
     * The toolbar's up arrow is routed to normal back handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * These keys are shared by createIntent and onCreate, so a key changed on one side must
         * change on the other.
         */
        const val KEY_USER_UID = "uid"
        const val KEY_SEND_TYPE = "send_type"
        const val KEY_DOCUMENT_ID = "doc_id"
        const val KEY_DOCUMENT_TYPE = "doc_type"
        const val NOT_SET = 0

        @JvmStatic
        fun createIntent(
            activity: AppCompatActivity, documentType: DocumentType, documentId: String, sendType: SendType, uid: String
        ): Intent {
            val intent = Intent(activity, SendPdfActivity::class.java)
            intent.putExtra(KEY_DOCUMENT_ID, documentId)
            intent.putExtra(KEY_DOCUMENT_TYPE, documentType)
            intent.putExtra(KEY_SEND_TYPE, sendType)
            intent.putExtra(KEY_USER_UID, uid)
            return intent
        }
    }
}
