/*
 * Dialog button listener whose action is chosen by the integer given at construction. The five
 * shared constants hold 0 to 4, so callers can reuse one instance per action. Every branch closes
 * the clicked dialog, either by cancelling it or by dismissing it.
 */
package app.subscription2;

import android.content.DialogInterface;

import com.ixdenor.contractor.ui.clients.AddClientFragment;

import app.client.select.EditClientDialogFragment;
import app.tax.AddTaxRateDialogFragment;
import documents.InvoiceClickDialog;

public final class CancelListenerHolder implements DialogInterface.OnClickListener {

    public final static CancelListenerHolder DISMISS_TRIAL_DIALOG = new CancelListenerHolder(0);

    public final static CancelListenerHolder CANCEL_ADD_CLIENT = new CancelListenerHolder(1);

    public final static CancelListenerHolder DISMISS_SECOND_DIALOG = new CancelListenerHolder(2);

    public final static CancelListenerHolder DISMISS_THIRD_DIALOG = new CancelListenerHolder(3);

    public final static CancelListenerHolder DISMISS_FALLBACK_DIALOG = new CancelListenerHolder(4);

    public final int which;

    public CancelListenerHolder(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (which) {
            case 0:
                int code = PremiumFeatureDialog.DEFAULT_REQUEST_CODE;
                dialog.dismiss();
                break;
            // Only value 1 calls cancel() instead of dismiss(). On an Android Dialog, cancel also
            // runs the dialog's OnCancelListener before dismissing, so code waiting for this
            // dialog to be cancelled runs too.
            case 1:
                int state = AddClientFragment.DEFAULT_STATE;
                dialog.cancel();
                break;
            case 2:
                int value = EditClientDialogFragment.DEFAULT_ID;
                dialog.dismiss();
                break;
            case 3:
                value = InvoiceClickDialog.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            // Reached by DISMISS_FALLBACK_DIALOG's 4 and by any other value outside 0 to 3,
            // including negative ones.
            default:
                int id2 = AddTaxRateDialogFragment.DEFAULT_FLAGS;
                dialog.dismiss();
                break;
        }
    }

}
