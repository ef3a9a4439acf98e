package subscription;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;

import app.subscription2.SubscriptionActions;

/**
 * Shown to a user without a subscription whose free documents are used up: "Yes" calls
 * clickListener.onConfirm (the caller opens the subscription screen), "No" onDecline; either way the
 * dialog closes. clickListener must be set before the dialog is shown.
 */
public final class FreeTrialDialog extends DialogFragment {
    /**
     * This field is not kept with the fragment's saved state, so a recreated dialog needs it set
     * again.
     */
    public SubscriptionActions clickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws unless the fragment is attached, so this runs only while it is
        // attached.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.free_trial_over_title)
                .setMessage(R.string.free_trial_over_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The callback runs before the dismiss, so the caller acts while the dialog is
                    // still open.
                    clickListener.onConfirm();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    clickListener.onDecline();
                    dialog.dismiss();
                })
                .create();
    }
}
