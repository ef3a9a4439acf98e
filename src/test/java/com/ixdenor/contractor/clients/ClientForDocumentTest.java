/*
 * Tests the client step of the new-estimate wizard on Robolectric, either by picking an existing
 * client or by importing a phone contact. Setup signs in and then runs the services MainActivity
 * started, so saved clients reach Firestore. Each test opens the wizard with newEstimate and uses
 * waitFor to idle until asynchronous work lands. The pick is checked in the wizard's list, in
 * user_data/{uid}/clients and in the clientId of the estimate under DocumentManager.documentId.
 * phoneContact registers one-row RoboCursors on the content resolver, so the import reads exactly
 * one contact.
 */
package com.ixdenor.contractor.clients;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import app.document.DocumentManager;

import static com.ixdenor.contractor.clients.ClientsRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client step of a new estimate: an existing client picked from the list, or a phone contact imported. */
@RunWith(RobolectricTestRunner.class)
public class ClientForDocumentTest {
    private MainActivity home;

    @Before
    public void signedInWithTheCloudSyncRunning() throws Exception {
        home = AppRun.startSignedIn();
        // This has to run after startSignedIn, because it only runs services already started.
        // Without it, clients saved in the form would not show up in the cloud collection the
        // tests read.
        runStartedServices();
    }

    @Test
    public void anExistingClientIsPickedForANewEstimate() throws Exception {
        // Both clients are added through the client list's form before the wizard opens, so the
        // wizard lists two rows.
        AppRun.openDrawerItem(home, AppRun.CLIENTS);
        addClient(home, "Bob Builder", "bob@example.com");
        addClient(home, "Carol Jones", "carol@example.com");
        Activity wizard = newEstimate();

        wizard.findViewById(R.id.button_select).performClick();
        // Tapping select swaps the wizard's content. Both the list view and its two rows appear
        // only after idling.
        waitFor(() -> wizard.findViewById(R.id.recyclerview_select_client) != null);
        RecyclerView list = wizard.findViewById(R.id.recyclerview_select_client);
        waitFor(() -> names(list).size() == 2);
        // Next stays disabled until a client is picked.
        assertTrue(wizard.findViewById(R.id.button_next_disabled).isShown());
        // The row is found by name, not by a fixed position, and its unselected icon is tapped to
        // pick it.
        int carol = names(list).indexOf("Carol Jones");
        list.getChildAt(carol).findViewById(R.id.image_button_unselected).performClick();

        waitFor(() -> list.getChildAt(carol).findViewById(R.id.image_button_selected).isShown());
        // The picked client's cloud id is found with a name query and must be the clientId now
        // stored on the estimate.
        String carolId = cloudClients().whereEqualTo("name", "Carol Jones").get().getResult().getDocuments().get(0).getId();
        assertEquals(carolId, estimate().getString("clientId"));
        // The enabled Next moves the wizard's nav graph on to selectItemFragment.
        wizard.findViewById(R.id.button_next_enabled).performClick();
        AppRun.idle();
        assertEquals(R.id.selectItemFragment,
                Navigation.findNavController(wizard, R.id.document_nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void aContactImportedFromThePhoneBecomesTheEstimatesClient() throws Exception {
        // Cursors are registered before the wizard opens, so the import's queries read this
        // contact.
        Uri contact = phoneContact();
        Activity wizard = newEstimate();

        wizard.findViewById(R.id.button_pick).performClick();
        AppRun.idle();
        // The pick button starts ClientsActivity as a plain start. It is built by hand with that
        // intent and set up to run its create, start and resume steps.
        Intent importIntent = shadowOf(wizard).getNextStartedActivity();
        Activity importing = Robolectric.buildActivity(ClientsActivity.class, importIntent).setup().get();
        AppRun.idle();
        // The app asks for the contacts permission; the user allows it and picks the contact.
        ShadowActivity.PermissionsRequest asked = shadowOf(importing).getLastRequestedPermission();
        // Only READ_CONTACTS is requested. It is granted on the shadow, and the result callback is
        // called directly with 0, which is PackageManager.PERMISSION_GRANTED.
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS), Arrays.asList(asked.requestedPermissions));
        shadowOf(importing).grantPermissions(Manifest.permission.READ_CONTACTS);
        importing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        AppRun.idle();
        // Once allowed, the import opens an ACTION_PICK picker for a result and gets the contact
        // URI back as the result's data.
        ShadowActivity.IntentForResult picker = shadowOf(importing).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(importing).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(contact));
        waitFor(importing::isFinishing);

        // The import finishing does not mean the cloud write has landed, so this waits for exactly
        // one client document.
        waitFor(() -> cloudClientDocs().size() == 1);
        List<DocumentSnapshot> cloud = cloudClientDocs();
        assertEquals(1, cloud.size());
        DocumentSnapshot dana = cloud.get(0);
        assertEquals("Dana Scully", dana.getString("name"));
        assertEquals("dana@fbi.gov", dana.getString("email"));
        // Each field traces to a cursor: the number comes from the Phone cursor, and
        // streetAddress1 and city come from the postal row, whose POBOX is null.
        assertEquals("+12025550143", dana.getString("phoneNumber"));
        assertEquals("935 Pennsylvania Ave", dana.getString("streetAddress1"));
        assertEquals("Washington", dana.getString("city"));
        // The imported client's document id becomes the estimate's clientId without any separate
        // pick in the list.
        assertEquals(dana.getId(), estimate().getString("clientId"));
        // The wizard goes on to its client list with the imported client picked.
        waitFor(() -> wizard.findViewById(R.id.recyclerview_select_client) != null);
        RecyclerView list = wizard.findViewById(R.id.recyclerview_select_client);
        // The wizard's list then shows that one client with its selected icon visible.
        waitFor(() -> names(list).size() == 1);
        assertEquals("Dana Scully", names(list).get(0));
        assertTrue(list.getChildAt(0).findViewById(R.id.image_button_selected).isShown());
    }

    /** The home screen's estimate list: + opens the new-estimate wizard at its client step. */
    private Activity newEstimate() throws Exception {
        // Opening the estimate list first puts its floating action button on screen; its tap
        // starts the wizard, which is followed and waited on until its client step is laid out.
        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        home.findViewById(R.id.floating_action_button_estimate).performClick();
        Activity wizard = AppRun.followNext(home);
        waitFor(() -> wizard.findViewById(R.id.button_select) != null);
        return wizard;
    }

    private static DocumentSnapshot estimate() {
        // DocumentManager.documentId names the estimate being built. The read is synchronous
        // through getResult(), so it relies on the write having already landed.
        return FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection("documents").document(DocumentManager.documentId).get().getResult();
    }

    /** One contact in the phone's contacts (Robolectric's content resolver answers the app's queries). */
    private Uri phoneContact() {
        ContentResolver resolver = home.getContentResolver();
        // Contact id 7 appears both in the URI and in the row's _ID, and HAS_PHONE_NUMBER is 1, so
        // the import also queries the phone table.
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7);
        shadowOf(resolver).setCursor(contact, cursor(
                Arrays.asList(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER),
                "7", "Dana Scully", 1));
        // DATA2 is the e-mail's type column, here 1, which is Email.TYPE_HOME.
        shadowOf(resolver).setCursor(CommonDataKinds.Email.CONTENT_URI, cursor(
                Arrays.asList(CommonDataKinds.Email.DATA1, CommonDataKinds.Email.DATA2), "dana@fbi.gov", 1));
        shadowOf(resolver).setCursor(CommonDataKinds.Phone.CONTENT_URI, cursor(
                Arrays.asList(CommonDataKinds.Phone.NUMBER), "+12025550143"));
        // POBOX is null, so only the street fills the first address line, alongside city, region,
        // postcode and country.
        shadowOf(resolver).setCursor(CommonDataKinds.StructuredPostal.CONTENT_URI, cursor(
                Arrays.asList(CommonDataKinds.StructuredPostal.POBOX, CommonDataKinds.StructuredPostal.STREET,
                        CommonDataKinds.StructuredPostal.CITY, CommonDataKinds.StructuredPostal.REGION,
                        CommonDataKinds.StructuredPostal.POSTCODE, CommonDataKinds.StructuredPostal.COUNTRY),
                null, "935 Pennsylvania Ave", "Washington", "DC", "20535", "USA"));
        return contact;
    }

    private static RoboCursor cursor(List<String> columns, Object... row) {
        // Builds a single-row cursor. The values must follow the column order, because setResults
        // takes them row by row.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(columns);
        cursor.setResults(new Object[][]{row});
        return cursor;
    }
}
