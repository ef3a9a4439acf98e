/*
 * Shows the expired-trial prompt as an AlertDialog built from a custom layout. Its yes and no
 * buttons each get a TrialExpiredClickListener that points back at this fragment. The built dialog
 * is kept in alertDialog so that listener can dismiss it, and each click is forwarded to listener,
 * which must be assigned before a button is pressed.
 */
package app.subscription2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;

public final class FreeTrialExpiredDialogFragment extends DialogFragment {

    public static final int FREE_TRIAL_REQUEST_CODE = 0;

    public AlertDialog alertDialog;

    public SubscriptionActions listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view2 = LayoutInflater.from(requireActivity()).
                inflate(R.layout.fragment_free_trial_expired, null, false);
        builder.setView(view2);
        // Index 0 makes TrialExpiredClickListener call onYes, and index 1 makes it call onNo.
        builder.setPositiveButton(getString(R.string.yes), new TrialExpiredClickListener(this, 0));
        builder.setNegativeButton(getString(R.string.no), new TrialExpiredClickListener(this, 1));
        alertDialog = builder.create();
        return getAlertDialog();
    }

    /**
     * Throws if called before onCreateDialog has built the dialog.
     */
    public final AlertDialog getAlertDialog() {
        AlertDialog actual = alertDialog;
        if (actual != null) {
            return actual;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
    }

}
