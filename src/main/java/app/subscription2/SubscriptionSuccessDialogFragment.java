/*
 * Shows a confirmation dialog with a custom layout and a single OK button, whose clicks go to
 * DialogClickHandler in mode 0. The caller must assign listener before OK is pressed, because the
 * handler calls it. onCreateDialog keeps the built dialog in alertDialog so the handler can
 * dismiss it.
 */
package app.subscription2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;

import intrinsics.Preconditions;

public final class SubscriptionSuccessDialogFragment extends DialogFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Must be set by whoever creates the fragment. Nothing shown here restores it after
     * recreation, so an OK click in that state throws.
     */
    public SubscriptionActions listener;
    public AlertDialog alertDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Inflated without a parent because the AlertDialog, not a container, hosts this view.
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_subscription_success_dialog, null, false);
        // custom content view of the dialog
        builder.setView(inflate);
        builder.setPositiveButton(getString(R.string.ok), new DialogClickHandler(this));
        AlertDialog dialog = builder.create();
        this.alertDialog = dialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // Only checks the inflater. The visible content comes from the AlertDialog built in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
