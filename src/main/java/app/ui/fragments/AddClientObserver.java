/*
 * Routes observed values for the add-client screen to UI reactions, and caseId decides what type
 * the value is. With caseId 0 the value is a ClientErrorType, and the matching form error is shown
 * as a dialog or on a field. Any other caseId treats the value as a StatusResult, and its status
 * ordinal toggles the fragment's progress indicator, navigates to the select-client destination,
 * or shows an error snackbar. Apart from the fragment it acts on, the observer keeps no state.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.ClientErrorType;
import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;

import app.ui2.StatusResult;
import app.ui.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddClientObserver implements Observer {

    public final int caseId;
    public final AddClientToDocumentFragment fragment;

    public AddClientObserver(AddClientToDocumentFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextInputEditText editText;
        // caseId is fixed when the observer is built. A value of the wrong type for the chosen
        // branch fails with ClassCastException at the cast.
        switch (caseId) {
            default:{

        final StatusResult status = (StatusResult) value;
        final AddClientToDocumentFragment fragment = this.fragment;
        // Ordinals with no case here, such as 0, fall to default and change nothing on screen.
        switch (status.status.ordinal()) {
            case 3:
                fragment.setProgressVisible(true);
                break;
            case 1: {

                fragment.setProgressVisible(false);
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_addClientToDocumentFragment_to_selectClientFragment, null);
                break;
            }
            case 2: {

                fragment.setProgressVisible(false);
                // When the error is null, message stays null, and String.valueOf then passes the
                // four-letter text null to the snackbar helper.
                String message = status.error == null ? null : status.error.getLocalizedMessage();
                ViewDataBinding binding = fragment.binding;
                // binding is a Kotlin lateinit property, so reading it before it is set throws
                // UninitializedPropertyAccessException. Because of that, the throw null after it
                // is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.getRoot();
                SnackbarHelper.showError(fragment, root, String.valueOf(message));
            }
            default:
                return;
        }

                return;
            }

            case 0:{

                final ClientErrorType errorType = (ClientErrorType) value;
        final AddClientToDocumentFragment fragment = this.fragment;
        // A null errorType maps to -1, which matches no case, so nothing is shown. Otherwise the
        // switch map turns the enum ordinal into the case number used below.
        switch (errorType == null ? -1 : AddClientToDocumentFragment.ClientErrorTypeMap.$SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[errorType.ordinal()]) {
            case 1: {

                final Context context = fragment.getContext();
                // getContext returns null once the fragment is detached. In that case the dialog
                // is skipped instead of being built without a context.
                if (context != null) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.nothing_to_save);
                    builder.setPositiveButton(R.string.ok, DialogClickListener.dismissListener);
                    builder.show();
                }
                break;
            }
            case 2: {
                ((TextInputEditText) fragment.getView().findViewById(R.id.edit_text_name)).setError(fragment.getString(R.string.error_required_field));
                editText = (TextInputEditText) (
                        fragment.getView().findViewById(R.id.edit_text_name));
                editText.requestFocus();
                break;
            }
            // The email field is flagged as invalid and focused, the same way the name field is
            // handled in the case above.
            case 3: {
                ((TextInputEditText) fragment.getView().findViewById(R.id.edit_text_email_client)).setError(fragment.getString(R.string.invalid_email_address));
                ((TextInputEditText) fragment.getView().findViewById(R.id.edit_text_email_client)).requestFocus();
            }
        }
                return;
                
            }

            }
    }

}
