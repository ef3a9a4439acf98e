/*
 * Modal progress dialog whose text is the please-wait string unless a non-empty "message" argument
 * is supplied. onCreate chooses the text, and onCreateDialog shows it in a custom layout.
 */
package app.auth.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;

import intrinsics.Preconditions;

public final class ProgressDialogFragment extends DialogFragment {
    /**
     * Set in onCreate; onCreateDialog requires that onCreate has already run.
     */
    public String message;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = getString(R.string.please_wait);
        Preconditions.checkNotNullExpressionValue(string, "getString(R.string.please_wait)");
        this.message = string;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An absent or empty argument keeps the default, so "" leaves the please-wait text
            // while "Saving" replaces it.
            String passedInMessage = arguments.getString("message", "");
            Preconditions.checkNotNullExpressionValue(passedInMessage, "passedInMessage");
            if (passedInMessage.length() > 0) {
                this.message = passedInMessage;
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Inflated without a parent, because the builder sets it as the dialog's content view.
        View customView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_progreass_dialog, null, false);
        View findViewById = customView.findViewById(R.id.dialog_message);
        Preconditions.checkNotNullExpressionValue(findViewById, "customView.findViewById(R.id.dialog_message)");
        TextView textView = (TextView) findViewById;
        String str = this.message;
        if (str != null) {
            textView.setText(str);
            builder.setView(customView);
            builder.setCancelable(false);
            AlertDialog create = builder.create();
            Preconditions.checkNotNullExpressionValue(create, "dialog.create()");
            return create;
        }
        // message is null only if onCreate never ran; then an uninitialized-property exception is
        // thrown instead of building a dialog.
        Preconditions.throwUninitializedPropertyAccessException("dialogMessage");
        throw null;
    }
}
