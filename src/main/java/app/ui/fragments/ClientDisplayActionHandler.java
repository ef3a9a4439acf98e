/*
 * Turns the select and edit actions of the client display into navigation. Select moves to the
 * choose-client destination. Edit builds a ClientsActivity intent and launches it through the
 * fragment's clientLauncher instead of calling startActivity.
 */
package app.ui.fragments;

import android.content.Intent;

import androidx.navigation.NavController;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.document.fragments.ClientDisplayFragment;
import com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel;

import java.util.Objects;

import app.client.select.ClientActionListener;
import androidx.navigation.fragment.NavHostFragment;

public final class ClientDisplayActionHandler implements ClientActionListener {

    public final ClientDisplayFragment fragment;

    public ClientDisplayActionHandler(ClientDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectClicked() {

                final ClientDisplayFragment fragment = this.fragment;
        // The NavController is resolved from the fragment each time, so the fragment must be
        // inside a NavHostFragment when the click arrives.
        final NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.action_documentReviewFragment_to_chooseClientFragment, null);
        
    }

    @Override
    public void onEditClicked() {
        final ClientDisplayFragment fragment = this.fragment;
        final Intent startingIntent = new Intent(fragment.getActivity(), ClientsActivity.class);
        // Reading viewModelLazy forces the view model to be created, and a null result throws
        // NullPointerException. The value is not used after that.
        Objects.requireNonNull((ClientDisplayViewModel) fragment.viewModelLazy.getValue());
        startingIntent.putExtra("client_id", "");
        fragment.clientLauncher.launch(startingIntent, null);
    
    }

}
