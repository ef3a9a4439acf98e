package com.ixdenor.contractor.ui.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.billing.SignatureRecord
import app.subscription2.FragmentObserver
import com.bumptech.glide.Glide
import com.ixdenor.contractor.R
import signature.CompanySignatureClickListener
import signature.CompanySignatureDisplayFragmentBase

/**
 * The company's signature in the review step of the document wizard: tapping the signature area
 * opens SignatureActivity to sign (subscribers only), and a shown signature can be deleted.
 */
class CompanySignatureDisplayFragment : CompanySignatureDisplayFragmentBase() {

    lateinit var signatureImageButton: ImageButton
    lateinit var deleteSignatureButton: ImageButton
    lateinit var signedByTextView: TextView

    val viewModel by viewModels<CompanySignatureViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_signature_display, container, false)
        rootView.findViewById<TextView>(R.id.text_view_signature_title).setText(R.string.pdf_label_company_signature)
        signatureImageButton = rootView.findViewById(R.id.image_button_signature)
        deleteSignatureButton = rootView.findViewById(R.id.image_button_delete_signature)
        signedByTextView = rootView.findViewById(R.id.text_view_signed_by)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons share one listener class; the number passed with the fragment picks which
        // action it runs.
        deleteSignatureButton.setOnClickListener(CompanySignatureClickListener(this, 0))
        signatureImageButton.setOnClickListener(CompanySignatureClickListener(this, 1))
        viewModel.signatureRecord.observe(viewLifecycleOwner, FragmentObserver(this))
        // FragmentObserver keeps the view for a missing record: a deleted signature is cleared here.
        viewModel.signatureRecord.observe(viewLifecycleOwner) { record -> if (record == null) clearSignature() }
    }

    /** Shows the stored signature, or the empty signature area when it is hidden or has no image. */
    fun showSignature(record: SignatureRecord?) {
        // A hidden or imageless record shows the same empty area as a missing one, so the delete
        // button only appears alongside an image.
        if (record == null || !record.showSignature || !record.hasContent()) {
            clearSignature()
            return
        }
        deleteSignatureButton.visibility = View.VISIBLE
        signedByTextView.text = record.signedByName
        // The signature icon stays in place until the image at localUrl has loaded.
        Glide.with(requireContext()).load(record.localUrl).placeholder(R.drawable.ic_signature).into(signatureImageButton)
    }

    /**
     * Resets all three views to the no-record state: delete button hidden, no signer name, the
     * signature icon.
     */
    fun clearSignature() {
        deleteSignatureButton.visibility = View.GONE
        signedByTextView.text = ""
        signatureImageButton.setImageResource(R.drawable.ic_signature)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
