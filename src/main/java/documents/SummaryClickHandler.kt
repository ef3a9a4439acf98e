package documents

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.billing.Document
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.SendType
import com.ixdenor.contractor.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Row tap on the invoice list: shows the action sheet for the tapped invoice and carries out the
 * choice made there (open, preview, delete after a confirmation, send).
 */
class SummaryClickHandler(private val fragment: InvoiceListFragment) :
    (Document) -> Unit, InvoiceActionListener {

    /**
     * The id and number travel in the sheet's arguments under "id" and "number"; the sheet reports
     * the chosen action back to this handler.
     */
    override fun invoke(invoice: Document) {
        val sheet = InvoiceClickDialog()
        sheet.arguments = Bundle().apply {
            putString("id", invoice.documentId)
            putString("number", invoice.invoiceNumber)
        }
        sheet.listener = this
        sheet.show(fragment.requireActivity().supportFragmentManager, "Dialog")
    }

    override fun onOpen(documentId: String) {
        val intent = Intent(fragment.requireActivity(), DocumentActivity::class.java)
        // Without an id DocumentActivity starts a new invoice instead.
        if (documentId.isNotEmpty()) {
            intent.putExtra("estimateId", documentId)
        }
        // The document type is set every time, with or without an id.
        intent.putExtra("document_type", DocumentType.INVOICE)
        fragment.startActivity(intent)
    }

    /**
     * Preview and send share one path and differ only in the SendType.
     */
    override fun onPreview(documentId: String) = send(SendType.PREVIEW, documentId)

    override fun onSend(id: String) = send(SendType.EMAIL, id)

    override fun onDelete(documentId: String, docNumber: String) {
        MaterialDialog(fragment.requireContext()).show {
            title(R.string.are_you_sure)
            message(text = fragment.getString(R.string.delete_invoice, docNumber))
            positiveButton(R.string.delete) {
                // The view model is fetched when Delete is pressed, not when the dialog opens.
                val viewModel = fragment.getViewModel()
                // The list follows the stored invoices, so the row goes once the delete is done.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    deleteInvoiceButtonCoroutine(viewModel, documentId)
                }
            }
            negativeButton(R.string.cancel)
        }
    }

    /**
     * Preview and send need a signed-in user, whose uid goes to the send screen.
     */
    private fun send(sendType: SendType, documentId: String) {
        // currentUser is null when nobody is signed in; then only a snackbar shows and nothing is
        // sent.
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        if (uid != null) {
            fragment.openSendPdf(sendType, uid, DocumentType.INVOICE, documentId)
        } else {
            Snackbar.make(fragment.rootView, R.string.login_required, Snackbar.LENGTH_SHORT).show()
        }
    }
}
