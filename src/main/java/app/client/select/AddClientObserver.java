/*
 * Reacts to LiveData emissions on the add-client screen, with the action code choosing which
 * stream an instance serves: 0 handles form error types, 1 handles save status, and any other code
 * handles a loaded client. Error types mark and focus the field at fault or show a dialog. Status
 * results drive the progress indicator and either leave the screen or show a snackbar, and a
 * client emission relabels a button. The emitted object is cast to the type its action expects, so
 * each instance must watch a LiveData of the matching type.
 */
package app.client.select;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.ClientErrorType;
import com.ixdenor.contractor.ui.clients.AddClientFragment;

import app.billing.Client;
import intrinsics.Preconditions;
import app.databinding.AddClientBinding;
import app.ui.SnackbarHelper;
import app.ui2.StatusResult;
import app.subscription2.CancelListenerHolder;

public final class AddClientObserver implements Observer {
    /**
     * Chooses which stream this observer serves; pairing it with a LiveData of another type fails
     * with ClassCastException on the first emission.
     */
    public final int action;
    public final AddClientFragment fragment;

    public AddClientObserver(AddClientFragment addClientFragment, int i) {
        this.action = i;
        this.fragment = addClientFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        TextInputEditText focusTarget = null;
        switch (i) {
            case 0:
                final AddClientFragment this$0 = this.fragment;
                int stateOnError = AddClientFragment.initialState;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                // A null error type means there is nothing to report, so it is ignored.
                if (((ClientErrorType) obj) == null) {
                    return;
                }
                // The fragment's WhenMappings table turns the enum ordinal into the case number,
                // so the cases follow that table rather than the raw ordinal order. Entries mapped
                // to any other number reach default and are ignored.
                switch (AddClientFragment.WhenMappings.$SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[((ClientErrorType) obj).ordinal()]) {
                    // The name field gets the required-field error and then takes focus.
                    case 2:
                        View view = this$0.getView();
                        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.edit_text_name))).setError(this$0.getString(R.string.error_required_field));
                        View view2 = this$0.getView();
                        if (view2 != null) {
                            focusTarget = (TextInputEditText) view2.findViewById(R.id.edit_text_name);
                        }
                        focusTarget.requestFocus();
                        return;
                    // The email field gets the invalid-address error and then takes focus.
                    case 3:
                        View view3 = this$0.getView();
                        ((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.edit_text_email_client))).setError(this$0.getString(R.string.invalid_email_address));
                        View view4 = this$0.getView();
                        if (view4 != null) {
                            focusTarget = (TextInputEditText) view4.findViewById(R.id.edit_text_email_client);
                        }
                        focusTarget.requestFocus();
                        return;
                    // The dialog needs a context, so nothing is shown while the fragment is
                    // detached.
                    case 1:
                        Context context = this$0.getContext();
                        if (context != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle(R.string.error);
                            builder.setMessage(R.string.nothing_to_save);
                            builder.setPositiveButton(R.string.ok, CancelListenerHolder.CANCEL_ADD_CLIENT);
                            builder.show();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                AddClientFragment this$02 = this.fragment;
                StatusResult statusResult = (StatusResult) obj;
                int stateOnStatus = AddClientFragment.initialState;
                Preconditions.checkNotNullParameter(this$02, "this$0");
                // Ordinal 1 hides progress and leaves the screen through the back action, 2 hides
                // progress and shows the error, 3 shows progress, and any other ordinal changes
                // nothing.
                int ordinal = statusResult.status.ordinal();
                if (ordinal == 1) {
                    this$02.showProgress(false);
                    ComponentActivity activity = this$02.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        this$02.showProgress(true);
                    }
                } else {
                    this$02.showProgress(false);
                    Throwable error = statusResult.error;
                    // A null error gives a null message, which String.valueOf turns into the text
                    // "null" in the snackbar.
                    String localizedMessage = error == null ? null : error.getLocalizedMessage();
                    ViewDataBinding viewDataBinding = this$02.binding;
                    if (viewDataBinding != null) {
                        SnackbarHelper.show(this$02, viewDataBinding.getRoot(), String.valueOf(localizedMessage));
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                AddClientFragment this$03 = this.fragment;
                // Only the arrival of a client matters here; its content is not read, and the
                // cancel button is relabelled with the update string.
                Client client = (Client) obj;
                int stateOnClient = AddClientFragment.initialState;
                Preconditions.checkNotNullParameter(this$03, "this$0");
                AddClientBinding addClientBinding = this$03.binding;
                if (addClientBinding != null) {
                    addClientBinding.cancelButton.setText(this$03.getString(R.string.update));
                    return;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
