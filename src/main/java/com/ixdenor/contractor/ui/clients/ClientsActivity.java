/*
 * Shows the client screen: a form to add or edit a client, or a contact import when the intent
 * asks for one. onCreate reads the intent extras, sets the toolbar title for editing, and hands
 * the client id and document id to the chosen fragment as arguments; the up arrow acts as back.
 */
package com.ixdenor.contractor.ui.clients;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdenor.contractor.R;

import app.client.select.HiltBaseActivity;
import com.ixdenor.contractor.ui.document.fragments.ImportContactFragment;

import androidx.navigation.Navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientsActivity extends HiltBaseActivity {

    public final Lazy navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clients);
        setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar aBar = getSupportActionBar();
        if (aBar != null)
            aBar.setDisplayHomeAsUpEnabled(true);

        // The title depends only on whether the client_id extra is present, not on its content.
        if(getIntent().hasExtra("client_id")) {
            final ActionBar editABar = getSupportActionBar();
            if(editABar != null) {
                editABar.setTitle(getString(R.string.edit_client));
            }
        }

        // A missing client_id becomes an empty string, so the fragment always gets a non-null
        // client_id argument.
        String clientId = getIntent().getStringExtra("client_id");
        if (clientId == null) {
            clientId = "";
        }
        // Importing a contact for a document shows the contact import instead of the form.
        Fragment fragment = getIntent().getBooleanExtra("import_contact", false) ? new ImportContactFragment() : new AddClientFragment();
        Bundle arguments = new Bundle();
        arguments.putString("client_id", clientId);
        // A client added or edited from the document wizard is attached to that document.
        arguments.putString("documentId", getIntent().getStringExtra("documentId"));
        fragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragment types are added under the tag AddClientFragment. replace runs on every
        // onCreate, so a recreated activity puts a fresh fragment in the container.
        transaction.replace(R.id.client_nav_host, fragment, "AddClientFragment");
        transaction.commit();
    }

    /**
     * The NavController lookup is wrapped in a lazy because the views do not exist yet when the
     * constructor runs; the lambda reaches the activity through ClientsActivity.this.
     */
    public ClientsActivity() {
        // Looks up the NavController of client_nav_host on first use
        final class NavControllerLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return Navigation.findNavController(ClientsActivity.this, R.id.client_nav_host);
            }

            NavControllerLambda() {
                super(0);
            }
        }
        navController = LazyKt.lazy(new NavControllerLambda());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean res ;
        // The toolbar up arrow is handled as a back press, so it leaves the screen the same way
        // the system back button does.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }

        return res;
    }
}
