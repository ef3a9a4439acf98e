/*
 * A dialog fragment that shows the actions for one invoice. onCreateDialog reads the invoice id
 * and number from the arguments, inflates a custom layout titled with the number, wires its open,
 * preview, delete and send buttons to DialogButtonClickListener ids 0 to 3, and adds a cancel
 * button. The created AlertDialog is stored so the button listeners can dismiss it, and callers
 * set listener to receive the chosen action.
 */
package documents;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import app.subscription2.CancelListenerHolder;

import com.ixdenor.contractor.R;

public final class InvoiceClickDialog extends androidx.fragment.app.DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public String documentId, invoiceNumber;

    /**
     * This stays null unless a caller assigns it, and button taps then just dismiss the dialog.
     */
    public InvoiceActionListener listener;

    public AlertDialog dialog;

    /**
     * Throws instead of returning null when called before onCreateDialog has stored the dialog.
     */
    public final AlertDialog getAlertDialog() {
        final AlertDialog alertDialog = this.dialog;
        if(alertDialog != null)
            return alertDialog;

        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
        return null;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());

        final View dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_invoice_click_dialog, null, false);

        final Bundle args = getArguments();
        // A missing bundle or number becomes an empty string, and an empty number makes the title
        // fall back to the document_menu string.
        this.invoiceNumber = args != null && (args.getString("number") != null) ? args.getString("number") : "";
        final String docTitle = this.invoiceNumber.length() == 0
            ? getString(R.string.document_menu)
            : this.invoiceNumber;
        final Bundle arguments = getArguments();
        // documentId likewise becomes empty, never null, when the id argument is absent.
        this.documentId = arguments != null && (arguments.getString("id") != null)
            ? arguments.getString("id") : "";
        ((AppCompatTextView)dialogView.findViewById(R.id.dialog_title))
            .setText(docTitle);
        alertDialog.setView(dialogView);
        final Button open = dialogView.findViewById(R.id.button_open);
        final Button preview = dialogView.findViewById(R.id.button_preview);
        final Button delete = dialogView.findViewById(R.id.button_delete);
        final Button send = dialogView.findViewById(R.id.button_send);
        // These ids must stay in step with the switch in DialogButtonClickListener: 0 opens, 1
        // previews, 2 deletes, 3 sends.
        open.setOnClickListener(new DialogButtonClickListener(this, 0));
        preview.setOnClickListener(new DialogButtonClickListener(this, 1));
        delete.setOnClickListener(new DialogButtonClickListener((InvoiceClickDialog) this, 2));
        send.setOnClickListener(new DialogButtonClickListener((InvoiceClickDialog) this, 3));
        alertDialog.setNegativeButton(this.getString(R.string.cancel), CancelListenerHolder.DISMISS_THIRD_DIALOG);
        final AlertDialog dlg = alertDialog.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dlg, "alertDialog.create()");
        // The dialog is stored before returning so getAlertDialog succeeds for the click
        // listeners.
        this.dialog = dlg;
        return this.getAlertDialog();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is set on the dialog built in onCreateDialog
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
