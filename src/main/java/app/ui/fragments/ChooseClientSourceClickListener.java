/*
 * Handles clicks on the client-source choices, and caseId picks the action. 0 navigates to the
 * select-client destination. 1 opens ClientsActivity with the current document id and an import
 * flag. Any other value navigates to the add-client destination.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.document.fragments.ChooseClientSourceFragment;

import java.util.Objects;

import app.document.DocumentManager;

public final class ChooseClientSourceClickListener implements View.OnClickListener {

    public final int caseId;
    public final ChooseClientSourceFragment fragment;

    public ChooseClientSourceClickListener(ChooseClientSourceFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            
            // default is written first, but it still only catches caseId values other than 0 and
            // 1.
            default:{

                final ChooseClientSourceFragment fragment = this.fragment;
        NavHostFragment.findNavController(fragment).navigate(R.id.action_chooseClientFragment_to_addClientToDocumentFragment, null);
        

                return;
                
            }

            case 1:{
                final ChooseClientSourceFragment fragment = this.fragment;
        final Intent startingIntent = new Intent(fragment.getActivity(), ClientsActivity.class);
        // Throws NullPointerException when the fragment has no view model, before the activity
        // starts. The returned value itself is not used.
        Objects.requireNonNull(fragment.getViewModel());
        // The document id is read from the static DocumentManager field, not from the view model
        // that was just checked.
        startingIntent.putExtra("documentId", DocumentManager.documentId);
        startingIntent.putExtra("import_contact", true);
        fragment.startActivity(startingIntent);

                return;
                
            }

            case 0:{
                final ChooseClientSourceFragment fragment = this.fragment;
        NavHostFragment.findNavController(fragment).navigate(R.id.action_chooseClientFragment_to_selectClientFragment, null);

                return;
                
            }

            }
    }

}
