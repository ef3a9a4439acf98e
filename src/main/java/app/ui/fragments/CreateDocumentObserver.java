/*
 * Reacts to Boolean updates on the document-creation screen, and caseId chooses the reaction. With
 * caseId 0, a blocking progress dialog is shown or hidden. That dialog is created once and cached
 * on the fragment's dialog field. Any other caseId navigates to the choose-client destination when
 * the value is true and ignores false.
 */
package app.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.fragments.CreateDocumentFragment;

import app.auth.listeners.ProgressDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDocumentObserver implements Observer {

    public final int caseId;
    public final CreateDocumentFragment fragment;

    public CreateDocumentObserver(CreateDocumentFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseId) {

            case 0: {
                final CreateDocumentFragment fragment = this.fragment;
        final Boolean show = (Boolean) value;
        // A null value throws NullPointerException when booleanValue unboxes it.
        if (show.booleanValue()) {
            // The dialog is built only on the first true and reused for every later show, so its
            // "message" argument is set just once.
            if (fragment.dialog == null) {
                final String message = fragment.getString(R.string.please_wait);
                final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("message", message);
                progressDialog.setArguments(bundle);
                fragment.dialog = progressDialog;
            }
            final DialogFragment dialog = fragment.dialog;
            // This is never null after the block above. If it were missing,
            // UninitializedPropertyAccessException would be thrown instead of a plain
            // NullPointerException.
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            // The dialog is shown on the activity's support fragment manager with the tag
            // "Dialog", not on the fragment's child manager.
            final FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
            dialog.show(supportFragmentManager, "Dialog");
        } else {
            final DialogFragment dialog = fragment.dialog;
            // A false that arrives before any true finds no dialog and does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        

                break;
            }

            default:{

                final Boolean show = (Boolean) value;
        final CreateDocumentFragment fragment = this.fragment;
        // Only true triggers navigation. false leaves the current destination unchanged.
        if (show.booleanValue()) {
            final NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_createDocumentFragment_to_chooseClientFragment, null);
        }
        

                break;
            }

            }
    }

}
