/*
 * A dialog fragment that shows the subscription-required layout inside an AlertDialog with yes and
 * no buttons. Each button is wired to a DialogButtonListener that reports to listener and then
 * dismisses the stored alertDialog.
 */
package app.subscription2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionRequiredDialog extends DialogFragment {
  public static final int REQUEST_CODE = 0;

  public AlertDialog alertDialog;

  public SubscriptionPromptListener listener;

  @NotNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
    // Inflated with a null parent and no attach, so the builder owns the view once setView
    // receives it.
    View view = LayoutInflater.from(this.requireActivity()).inflate(R.layout.fragment_subscription_required_dialog, null, false);
    builder.setView(view);
    builder.setPositiveButton(this.getString(R.string.yes), new DialogButtonListener(this, 0));
    builder.setNegativeButton(this.getString(R.string.no), new DialogButtonListener(this, 1));
    // Stored before returning because DialogButtonListener reaches the dialog through
    // getAlertDialog to dismiss it; before onCreateDialog runs, getAlertDialog returns null.
    this.alertDialog = builder.create();
    return this.getAlertDialog();
  }

  public final void setListener(@NotNull SubscriptionPromptListener listener) {
    this.listener = listener;
  }

  @NotNull
  public final AlertDialog getAlertDialog() {
    return this.alertDialog;
  }
}
