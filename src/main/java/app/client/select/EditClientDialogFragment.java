/*
 * Builds a dialog with select and edit buttons plus a cancel button, and routes the two buttons
 * through DialogButtonListener to the listener field. The dialog is built in onCreateDialog and
 * stored in alertDialog, so the button handlers can dismiss it.
 */
package app.client.select;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;

import intrinsics.Preconditions;
import app.subscription2.CancelListenerHolder;

public final class EditClientDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    /**
     * Must be assigned by whoever shows the dialog before a button is clicked.
     */
    public ClientActionListener listener;

    public static final int DEFAULT_ID = 0;

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        int layoutId = R.layout.fragment_edit_client_dialog;
        Context requireContext = requireContext();

        // Inflated with no parent, because the AlertDialog rather than a container hosts this
        // view.
        View view = LayoutInflater.from(requireContext).inflate(layoutId, null, false);

        Button selectButton = (AppCompatButton) view.findViewById(R.id.button_select);
        Button editButton = (AppCompatButton) view.findViewById(R.id.button_edit);

        builder.setView(view);

        // Code 0 routes to onSelectClicked and code 1 to onEditClicked.
        selectButton.setOnClickListener(new DialogButtonListener(this, 0));
        editButton.setOnClickListener(new DialogButtonListener(this, 1));
        builder.setNegativeButton(getString(R.string.cancel), CancelListenerHolder.DISMISS_SECOND_DIALOG);

        this.alertDialog = builder.create();

        return getAlertDialog();
    }

    /**
     * Throws if it is read before onCreateDialog has stored the dialog.
     */
    public final AlertDialog getAlertDialog() {
        AlertDialog dialog = this.alertDialog;
        if (dialog != null) return dialog;
        Preconditions.throwUninitializedPropertyAccessException("alertDialog");
        throw null;
    }
}
