/*
 * Tests the client list of the home screen's drawer on Robolectric. Each test starts signed in on
 * that list, fills and saves ClientsActivity through the ClientsRun helpers, and then checks the
 * rows shown and the user_data/{uid}/clients documents. The address step runs through the Places
 * AutocompleteActivity, whose result is handed back to the form. search expands the toolbar's
 * search action and sets a query without submitting it, and text reads a form field's edit text.
 */
package com.ixdenor.contractor.clients;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.ixdenor.contractor.clients.ClientsRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client list of the home screen's drawer: add (address through Places), edit, search, the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    private MainActivity home;
    /**
     * Looked up once after the drawer opens clients. All waits and row reads use this one
     * RecyclerView.
     */
    private RecyclerView list;

    @Before
    public void signedInOnTheClientList() throws Exception {
        home = AppRun.startSignedIn();
        AppRun.openDrawerItem(home, AppRun.CLIENTS);
        list = home.findViewById(R.id.recyclerview_client_list);
    }

    @Test
    public void twoClientsAddedAreBothListedAndSavedToTheCloud() throws Exception {
        // The empty-state text shows while no client exists.
        assertTrue(home.findViewById(R.id.text_view_no_client).isShown());

        Activity form = openNewClientForm(home);
        fillNameAndEmail(form, "Bob Builder", "bob@example.com");
        // The address comes from the Places search; the second and third street lines are typed.
        form.findViewById(R.id.button_search_address).performClick();
        // The address search is started for a result. Following its intent builds
        // AutocompleteActivity, where the full address is typed and confirmed before the result
        // goes back to the form.
        ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        Activity places = AppRun.follow(search.intent);
        assertEquals(AutocompleteActivity.class, places.getClass());
        AppRun.type(places, android.R.id.edit, "12 Main St, Springfield, IL 62701, USA");
        places.findViewById(android.R.id.button1).performClick();
        shadowOf(form).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        AppRun.idle();
        assertEquals("12 Main St", text(form, R.id.text_input_layout_address_1));
        assertEquals("Springfield", text(form, R.id.text_input_layout_address_city));
        AppRun.type(form, R.id.text_input_layout_address_2, "Apt 2");
        AppRun.type(form, R.id.text_input_layout_address_3, "Rear");
        save(form);
        addClient(home, "Carol Jones", "carol@example.com");

        waitFor(() -> names(list).size() == 2);
        // Rows appear in the order added. Row 0 reads name, e-mail and then the three street lines
        // joined with ", "; the city is not part of the row.
        assertEquals(Arrays.asList("Bob Builder", "Carol Jones"), names(list));
        assertEquals(Arrays.asList("Bob Builder", "bob@example.com", "12 Main St, Apt 2, Rear"), rows(list).get(0));
        assertFalse(home.findViewById(R.id.text_view_no_client).isShown());

        waitFor(() -> cloudClientDocs().size() == 2);
        List<DocumentSnapshot> cloud = cloudClientDocs();
        assertEquals(2, cloud.size());
        // Cloud order is not assumed, so the first client's document is picked by name. Its
        // clientId field equals its own document id.
        DocumentSnapshot bob = cloud.get(0).getString("name").equals("Bob Builder") ? cloud.get(0) : cloud.get(1);
        assertEquals(bob.getId(), bob.getString("clientId"));
        assertEquals("bob@example.com", bob.getString("email"));
        assertEquals("Rear", bob.getString("streetAddress3"));
        assertEquals("IL", bob.getString("state"));
        assertEquals("62701", bob.getString("postalCode"));
        assertEquals("USA", bob.getString("country"));
    }

    @Test
    public void editingAClientChangesItInPlace() throws Exception {
        addClient(home, "Bob Builder", "bob@example.com");
        waitFor(() -> names(list).size() == 1);
        String id = cloudClientDocs().get(0).getId();

        // Tapping a row opens the same form in edit mode, with its fields filled once the stored
        // client has loaded.
        list.getChildAt(0).performClick();
        Activity form = AppRun.followNext(home);
        waitFor(() -> text(form, R.id.text_input_layout_name).equals("Bob Builder"));
        // Edit mode is recognized by the "Edit Client" title and the "Update" button.
        assertEquals("Edit Client", ((AppCompatActivity) form).getSupportActionBar().getTitle());
        assertEquals("Update", ((TextView) form.findViewById(R.id.button_save_client)).getText().toString());
        assertEquals("bob@example.com", text(form, R.id.text_input_layout_email_client));
        AppRun.type(form, R.id.text_input_layout_name, "Robert Builder");
        AppRun.type(form, R.id.text_input_layout_phone_number, "5551234567");
        save(form);

        waitFor(() -> names(list).equals(Collections.singletonList("Robert Builder")));
        // The typed phone 5551234567 is shown as "(555) 123-4567" between name and e-mail, and "No
        // address" fills in when no address exists.
        assertEquals(Arrays.asList("Robert Builder", "(555) 123-4567", "bob@example.com", "No address"), rows(list).get(0));
        waitFor(() -> cloudClientDocs().stream().anyMatch(client -> "Robert Builder".equals(client.getString("name"))));
        List<DocumentSnapshot> cloud = cloudClientDocs();
        // Still one document with the same id, so the edit updated the client instead of adding
        // another.
        assertEquals(1, cloud.size());
        assertEquals(id, cloud.get(0).getId());
        assertEquals("Robert Builder", cloud.get(0).getString("name"));
    }

    @Test
    public void searchNarrowsTheListAndClearingItShowsAllAgain() throws Exception {
        // Searching while there is no client yet keeps the empty screen.
        search("bob");
        assertTrue(home.findViewById(R.id.text_view_no_client).isShown());
        // Clears the query before adding, so new rows are not hidden by a leftover filter.
        search("");

        addClient(home, "Bob Builder", "bob@example.com");
        // Carol has a phone number (the e-mail box's "+" opens its box); Bob has none.
        Activity form = openNewClientForm(home);
        fillNameAndEmail(form, "Carol Jones", "carol@acme.com");
        // The e-mail box's end icon opens the phone box, just as the name box's icon opens the
        // e-mail box.
        form.findViewById(R.id.text_input_layout_email_client).findViewById(R.id.text_input_end_icon).performClick();
        AppRun.type(form, R.id.text_input_layout_phone_number, "5551234567");
        save(form);
        waitFor(() -> names(list).size() == 2);

        // Bob's row hides the phone; the row shown next for Carol shows hers.
        search("bob");
        waitFor(() -> names(list).equals(Collections.singletonList("Bob Builder")));
        // "ACME" matches only the second client's "acme" e-mail, so the search is case-insensitive
        // and looks at e-mails, not only names.
        search("ACME");
        waitFor(() -> names(list).equals(Collections.singletonList("Carol Jones")));
        assertEquals(Arrays.asList("Carol Jones", "(555) 123-4567", "carol@acme.com", "No address"), rows(list).get(0));
        search("");
        // An empty query shows both clients again, in their original order.
        waitFor(() -> names(list).equals(Arrays.asList("Bob Builder", "Carol Jones")));
    }

    @Test
    public void theFormRefusesAMissingNameAndABadEmailAndSavesNothing() throws Exception {
        Activity form = openNewClientForm(home);
        TextInputLayout name = form.findViewById(R.id.text_input_layout_name);
        TextInputLayout email = form.findViewById(R.id.text_input_layout_email_client);

        // Saving an empty form puts the required error on the name field.
        form.findViewById(R.id.button_save_client).performClick();
        AppRun.idle();
        assertEquals("This field is required", String.valueOf(name.getError()));

        // Typing a name clears its error. "bob@example" has no dot in its domain part, and the
        // form rejects it as an invalid e-mail.
        fillNameAndEmail(form, "Bob Builder", "bob@example");
        assertEquals(null, name.getError());
        form.findViewById(R.id.button_save_client).performClick();
        AppRun.idle();
        assertEquals("Invalid email address", String.valueOf(email.getError()));

        // Neither failure closed the form or left the progress indicator showing, and nothing
        // reached the cloud or the list.
        assertFalse(form.isFinishing());
        assertEquals(View.GONE, form.findViewById(R.id.add_client_progress).getVisibility());
        assertEquals(0, cloudClientDocs().size());
        assertTrue(home.findViewById(R.id.text_view_no_client).isShown());
    }

    private void search(String query) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        AppRun.idle();
    }

    private static String text(Activity activity, int layoutId) {
        // Reads the text of the EditText inside the given TextInputLayout, which is how the form's
        // filled values are checked.
        return ((TextInputLayout) activity.findViewById(layoutId)).getEditText().getText().toString();
    }
}
