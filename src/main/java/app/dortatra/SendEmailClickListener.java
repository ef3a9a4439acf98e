/*
 * Handles SendEmailFragment's three click targets, using the action code it was built with: 0 for
 * the send-to end icon, 1 for the CC end icon, and any other value for the send button. The first
 * two show or hide the CC field and move the plus icon. The send path first validates the
 * addresses and then reads every form field plus the view model's document details. It then
 * enqueues an UploadPdfWorker with the document identifiers and launches a SendEmailJob, carrying
 * an EmailData, on the view model's scope with the IO dispatcher.
 */
package app.dortatra;

import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.work.Data;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.app.workers.UploadPdfWorker;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import app.model.EmailData;
import androidx.lifecycle.ViewModelKt;
import app.view.StringUtils;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class SendEmailClickListener implements View.OnClickListener {

    /**
     * 0, 1 or 2 as passed by SendEmailFragment.onViewCreated. Every value other than 0 and 1 takes
     * the send path.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        // Loop index used only by the send path, to copy the five work-data pairs.
        int i = 0;
        switch (action) {
        case 0: {
            SendEmailFragment fragment = this.fragment;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            // Shows the CC field and removes the send-to end icon. Action 1 undoes both.
            fragment.getCcEmailInputLayout().setVisibility(View.VISIBLE);
            fragment.getSendToInputLayout().setEndIconDrawable(null);
            return;
        }
        case 1: {
            SendEmailFragment fragment = this.fragment;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            fragment.getCcEmailInputLayout().setVisibility(View.GONE);
            Object value = Unit.INSTANCE;
            // Puts the plus icon back on the send-to field so that action 0 can reopen the CC
            // field.
            fragment.getSendToInputLayout().setEndIconDrawable(fragment.requireContext().getDrawable(R.drawable.ic_box_plus));
            return;
        }
        default: {
            SendEmailFragment fragment = this.fragment;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            EditText editText = fragment.getSendToInputLayout().getEditText();
            Editable editable = editText == null ? null: editText.getText();
            // String.valueOf turns a missing EditText into the text "null". That fails the email
            // pattern, so a field without an EditText counts as invalid.
            String sendToEmail = String.valueOf(editable);
            boolean isValidEmail =
                    Patterns.EMAIL_ADDRESS.matcher(sendToEmail).matches();

            // Acts as the overall validity result. It is cleared when either address fails, and
            // only true lets the send go ahead.
            boolean isValidCCEmail = true;
            if (isValidEmail) {
                // The CC address is checked only after the send-to address has passed, and only
                // while the CC field is visible. For example, bad text in a hidden CC field does
                // not block sending.
                if (fragment.getCcEmailInputLayout().getVisibility() == View.VISIBLE) {
                    EditText editText2 = fragment.getCcEmailInputLayout().getEditText();
                    Editable editable2 = editText2 == null ? null: editText2.getText();

                    String ccEmail = String.valueOf(editable2);

                    isValidEmail =
                            Patterns.EMAIL_ADDRESS.matcher(ccEmail).matches();
                    if (!isValidEmail) {
                        fragment.getCcEmailInputLayout()
                                .setError(fragment.getString(R.string.invalid_email_address));
                        fragment
                                .getCcEmailInputLayout()
                                .requestFocus();
                        isValidCCEmail = false;
                    }
                }
            } else {
                // An invalid send-to address skips the CC check entirely and moves focus to the
                // send-to field, which now shows the error.
                fragment.getSendToInputLayout().setError(fragment.getString(R.string.invalid_email_address));
                fragment
                        .getSendToInputLayout()
                        .requestFocus();
                isValidCCEmail = false;
            }
            if (isValidCCEmail) {
                // If the fragment has no document URI, or no current document id (null counts as
                // empty), the click returns silently and shows no error.
                if (StringUtils.isEmpty(fragment.uri)) return;
                String string = fragment
                        .getViewModel()
                        .currentDocumentId;
                if (StringUtils.isEmpty(string == null ? "": string)){
                    return;
                }
                // The progress dialog is shown only once there is a document to send.
                fragment.setProgressDialogVisible(true);

                Uri parse = Uri.parse(fragment.uri);
                String string2;
                // This label names the document kind and is formatted into the
                // click_on_document_link text. Any type other than INVOICE gets the estimate
                // label.
                if (fragment.getViewModel().getDocumentType() == DocumentType.INVOICE) {
                    string2 = fragment.getString(R.string.invoice_label);
                } else {
                    string2 = fragment.getString(R.string.estimate_label);
                }

                TextInputLayout textInputLayout = fragment.subjectInputLayout;
                if (textInputLayout == null) throw new IllegalStateException("subjectInputLayout not initialized");

                EditText editText3 = textInputLayout.getEditText();
                Editable editable3 = editText3 == null ? null: editText3.getText();
                String subject = String.valueOf(editable3);

                EditText editText4 = fragment.getSendToInputLayout().getEditText();
                Editable editable4 = editText4 == null ? null: editText4.getText();
                String sendTo = String.valueOf(editable4);

                // The CC text is read even while its field is hidden, so any text left there still
                // goes into EmailData.
                EditText editText5 = fragment.getCcEmailInputLayout().getEditText();
                Editable editable5 = editText5 == null ? null: editText5.getText();
                String emailCc = String.valueOf(editable5);

                CompoundButton switchCompat = fragment.sendEmailCopySwitch;
                if (switchCompat == null) throw new IllegalStateException("sendEmailCopySwitch not initialized");

                boolean isChecked = switchCompat.isChecked();

                TextInputLayout textInputLayout2 = fragment.bodyInputLayout;
                if (textInputLayout2 == null) throw new IllegalStateException("bodyInputLayout not initialized");

                EditText editText6 = textInputLayout2.getEditText();
                Editable editable6 = editText6 == null ? null: editText6.getText();
                String emailBody = String.valueOf(editable6);

                String string3 = fragment.getString(R.string.click_on_document_link, string2);

                TextInputLayout textInputLayout3 = fragment.nameInputLayout;
                if (textInputLayout3 == null) throw new IllegalStateException("nameInputLayout not initialized");

                EditText editText7 = textInputLayout3.getEditText();
                Editable editable7 = editText7 == null ? null: editText7.getText();
                String name = String.valueOf(editable7);

                // The button text follows the same INVOICE-or-estimate choice as the label above.
                String string4 = fragment.getViewModel().getDocumentType() == DocumentType.INVOICE ? fragment
                        .getString(R.string.button_text_view_invoice) : fragment.getString(R.string.button_text_view_estimate);

                EmailData emailData = new EmailData(subject, sendTo, emailCc, name, emailBody, string3, string4, isChecked, fragment
                        .getViewModel()
                        .getDocumentId(), fragment
                        .getViewModel()
                        .getDocumentType()
                        .name());
                // These five key-value pairs become the worker's input Data. document_number comes
                // from the fragment field that the documentNumber observer sets, and can still be
                // its initial empty string.
                Pair[] pairs = new Pair[5];

                String uid = fragment.getViewModel().getUid();
                pairs[0] = new Pair<>("uid", uid);

                String uriString = parse.toString();
                pairs[1] = new Pair<>("uri", uriString);

                String documentTypeName = fragment
                        .getViewModel()
                        .getDocumentType()
                        .name();
                pairs[2] = new Pair<>("document_type", documentTypeName);

                String documentNumber = fragment.documentNumber;
                pairs[3] = new Pair<>("document_number", documentNumber);

                String documentId = fragment
                        .getViewModel()
                        .getDocumentId();
                pairs[4] = new Pair<>("documentId", documentId);

                Data.Builder builder = new Data.Builder();
                for (; i < 5; i++) {
                    Pair pair = pairs[i];
                    // Data.Builder.put takes the value as an Object. All five values here are
                    // Strings.
                    builder.put((String) pair.getFirst(), pair.getSecond());
                }
                Data inputData = builder.build();

                WorkRequest.Builder request = new OneTimeWorkRequest.Builder(UploadPdfWorker.class);
                request.setInputData(inputData);

                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request.build();

                // Using the application context means the WorkManager lookup does not depend on
                // this fragment's context.
                WorkManager workManager = WorkManager.getInstance(fragment.requireContext().getApplicationContext());
                // enqueue returns without waiting. Nothing in this method orders the upload before
                // or after the SendEmailJob launched below.
                workManager.enqueue(workRequest);
                SendEmailViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The job runs on the view model's scope, so it outlives this fragment's view and
                // is cancelled when the view model is cleared. The progress dialog shown above is
                // left for the sendComplete observer to hide.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SendEmailJob(emailData, viewModel, parse, null));
            }
            return;
        }

}
}

    /**
     * Stores which click target this instance serves and the fragment whose fields it reads.
     */
    public SendEmailClickListener(SendEmailFragment fragment, int action) {


        this.action = action;
        this.fragment = fragment;
    }
    public final SendEmailFragment fragment;

}
