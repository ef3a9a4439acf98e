/*
 * Observer that copies one SendEmailViewModel LiveData value into SendEmailFragment, chosen by the
 * id SendEmailFragment gives it when registering. Ids 0 to 4 fill the send-to field, subject,
 * body, send-copy switch and name field. Id 5 stores the document number for the send path. Every
 * other id shows or hides the progress dialog from the send-complete flag. Field lookups throw
 * IllegalStateException if the view has not been created yet.
 */
package app.dortatra;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import app.billing.Client;

public final class SendEmailValueObserver implements Observer {

    /**
     * 0 to 5 each pick a target. 6, which is registered for sendComplete, and any larger value
     * take the default branch.
     */
    public final int observedId;

    @Override
    public final void onChanged(Object value) {
        switch (observedId) {
        case 0: {
            SendEmailFragment fragment = this.fragment;
            Client client = (Client) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            // A null Client leaves whatever is already in the send-to field.
            if (client != null) {
                EditText editText = fragment.getSendToInputLayout().getEditText();
                if (editText != null) editText.setText(client.email);
            }
            return;
        }
        case 1: {
            SendEmailFragment fragment = this.fragment;
            // The shareText value is written into the subject field.
            String shareText = (String) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            TextInputLayout textInputLayout = fragment.subjectInputLayout;
            if (textInputLayout == null)
                throw new IllegalStateException("subjectInputLayout not initialized");
            EditText editText = textInputLayout.getEditText();
            if (editText != null) editText.setText(shareText);
            return;
        }
        case 2: {
            SendEmailFragment fragment = this.fragment;
            // The emailSubject LiveData feeds this case, so its value is written into the body
            // field.
            String emailBody = (String) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            TextInputLayout textInputLayout = fragment.bodyInputLayout;
            if (textInputLayout == null)
                throw new IllegalStateException("bodyInputLayout not initialized");
            EditText editText = textInputLayout.getEditText();
            if (editText != null) editText.setText(emailBody);
            return;
        }
        case 3: {
            SendEmailFragment fragment = this.fragment;
            Boolean show = (Boolean) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            SwitchCompat switchCompat = fragment.sendEmailCopySwitch;
            if (switchCompat == null)
                throw new IllegalStateException("sendEmailCopySwitch not initialized");
            // This unboxes the Boolean, so a null value throws NullPointerException.
            switchCompat.setChecked(show);
            return;
        }
        case 4: {
            SendEmailFragment fragment = this.fragment;
            // The screenTitle value is written into the name field.
            String screenTitle = (String) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            TextInputLayout textInputLayout = fragment.nameInputLayout;
            if (textInputLayout == null)
                throw new IllegalStateException("nameInputLayout not initialized");
            EditText editText = textInputLayout.getEditText();
            if (editText != null) editText.setText(screenTitle);
            return;
        }
        case 5: {
            SendEmailFragment fragment = this.fragment;
            String docNumber = (String) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            // SendEmailClickListener reads this later when it builds the worker's input data.
            fragment.documentNumber = docNumber;
            return;
        }
        default: {
            SendEmailFragment fragment = this.fragment;
            Boolean sendComplete = (Boolean) value;
            int flag = SendEmailFragment.DEFAULT_FLAG;
            // The flag is inverted: sendComplete=false shows the progress dialog, and
            // sendComplete=true calls setProgressDialogVisible(false) to dismiss it.
            fragment.setProgressDialogVisible(true ^ sendComplete);
            return;
        }
}
}

    /**
     * The switch has only a default branch, so every id stores the fragment the same way.
     */
    public SendEmailValueObserver(SendEmailFragment fragment, int observedId) {
        this.observedId = observedId;
        switch (this.observedId) {
        default: {
   this.fragment = fragment;
            break;
        }
}
}

    public final SendEmailFragment fragment;

}
