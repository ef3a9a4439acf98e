package com.ixdenor.contractor.wizard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import app.document.DocumentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The document wizard's jobs, from the home screen: a new estimate or invoice saved, a saved one edited. */
@RunWith(RobolectricTestRunner.class)
public class DocumentWizardTest {

    @Test
    public void newEstimateWithClientAndDatesIsSavedAndListed() throws Exception {
        MainActivity home = Wizard.home();
        Wizard.addCatalogItem("Paint", 1250, 2);
        DocumentActivity wizard = Wizard.newEstimateFromHome(home);
        assertEquals(wizard.getString(R.string.title_add_new_estimate), Wizard.text(wizard, R.id.toolbar_title));

        Wizard.addNewClient(wizard, "Bob Builder", "bob@example.com");
        Wizard.toDetails(wizard);
        // Calendar months count from 0, so MARCH is 2; day() adds 1 back.
        Wizard.pickDate(wizard, R.id.text_input_layout_date, 2026, Calendar.MARCH, 2);
        Wizard.pickDate(wizard, R.id.text_input_layout_due_date, 2026, Calendar.MARCH, 16);
        Wizard.toReview(wizard);
        assertEquals("EST-1", Wizard.reviewNumber(wizard));
        // The review shows the due date in the default locale's date format, so the expected text
        // is formatted the same way.
        assertEquals(DateFormat.getDateInstance().format(new GregorianCalendar(2026, Calendar.MARCH, 16).getTime()),
                Wizard.reviewEndDate(wizard));
        Wizard.save(wizard);

        // Numbered from the numbering settings (EST- prefix, first number 1), dated as picked.
        Map<String, Object> stored = Wizard.storedDocument();
        assertEquals("SAVED", stored.get("status"));
        assertEquals("ESTIMATE", stored.get("documentType"));
        assertEquals("EST-1", stored.get("estimateNumber"));
        // createdAt holds the picked date, not the time of saving.
        assertEquals("2026-03-02", day((Long) stored.get("createdAt")));
        assertEquals("2026-03-16", day((Long) stored.get("expireDate")));

        // waitFor returns only whether the condition held, so the row is looked up again to get
        // it.
        View row = Wizard.waitFor(() -> listRow(home, R.id.recyclerview_estimate_list, "EST-1") != null)
                ? listRow(home, R.id.recyclerview_estimate_list, "EST-1") : null;
        assertNotNull("the estimate list shows EST-1", row);
        assertEquals("Bob Builder", ((TextView) row.findViewById(R.id.text_view_client_name)).getText().toString());
    }

    @Test
    public void newInvoiceIsSavedWithTheInvoiceNumber() throws Exception {
        MainActivity home = Wizard.home();
        Wizard.addCatalogItem("Labour", 4000, 1);
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        assertEquals(wizard.getString(R.string.title_add_new_invoice), Wizard.text(wizard, R.id.toolbar_title));

        Wizard.addNewClient(wizard, "Carla Client", "carla@example.com");
        Wizard.toDetails(wizard);
        Wizard.toReview(wizard);
        Wizard.save(wizard);

        Map<String, Object> stored = Wizard.storedDocument();
        assertEquals("INVOICE", stored.get("documentType"));
        assertEquals("INV-1", stored.get("invoiceNumber"));
        assertEquals("SAVED", stored.get("status"));
        assertNotNull("the invoice list shows INV-1",
                Wizard.waitFor(() -> listRow(home, R.id.recyclerview_invoice_list, "INV-1") != null)
                        ? listRow(home, R.id.recyclerview_invoice_list, "INV-1") : null);
    }

    @Test
    public void clientImportedFromTheDeviceContactsIsAttached() throws Exception {
        Uri contact = DeviceContacts.install();
        MainActivity home = Wizard.home();
        // The permission is granted before the tap, so the import can read contacts without a
        // prompt.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        DocumentActivity wizard = Wizard.newEstimateFromHome(home);

        Wizard.tap(wizard, R.id.button_pick);
        // Robolectric only records the start, so the import screen is built by hand from the
        // recorded intent.
        Intent importScreen = shadowOf(wizard).getNextStartedActivity();
        Activity clients = Robolectric.buildActivity(ClientsActivity.class, importScreen).setup().get();
        Wizard.settle();
        // The import screen opens the picker, and the picker is answered with the contact URI from
        // install().
        Intent picker = shadowOf(clients).getNextStartedActivity();
        assertTrue("the contact picker opens", picker != null && Intent.ACTION_PICK.equals(picker.getAction()));
        shadowOf(clients).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(contact));
        assertTrue("the import screen closes", Wizard.waitFor(clients::isFinishing));

        assertTrue("the client list, the contact chosen",
                Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.button_next_enabled)));
        // The stored document's clientId points at the client record read next.
        String clientId = (String) Wizard.storedDocument().get("clientId");
        Map<String, Object> client = FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection("clients").document(clientId).get().getResult().getData();
        assertEquals(DeviceContacts.NAME, client.get("name"));
        assertEquals(DeviceContacts.EMAIL, client.get("email"));
        assertEquals(DeviceContacts.PHONE, client.get("phoneNumber"));
        // Of the postal fields, only the city is checked.
        assertEquals(DeviceContacts.CITY, client.get("city"));
    }

    @Test
    public void savedEstimateReopenedFromTheListKeepsChangedDetails() throws Exception {
        MainActivity home = Wizard.home();
        Wizard.addCatalogItem("Paint", 1250, 2);
        DocumentActivity wizard = Wizard.newEstimateFromHome(home);
        Wizard.addNewClient(wizard, "Bob Builder", "bob@example.com");
        Wizard.toDetails(wizard);
        Wizard.toReview(wizard);
        Wizard.save(wizard);
        // The id is read right after the save so the second save can be checked against this same
        // document.
        String documentId = DocumentManager.documentId;

        Activity reopened = openFromEstimateList(home, "EST-1");
        Wizard.toDetails(reopened);
        AppRun.type(reopened, R.id.text_input_layout_project_name, "Kitchen remodel");
        AppRun.type(reopened, R.id.text_input_note_for_client, "Back door key under the mat");
        Wizard.toReview(reopened);
        ((CompoundButton) reopened.findViewById(R.id.switch_footer_message)).setChecked(false);
        Wizard.settle();
        Wizard.save(reopened);
        Map<String, Object> stored = Wizard.storedDocument(documentId);
        assertEquals("Kitchen remodel", stored.get("projectName"));
        assertEquals("Back door key under the mat", stored.get("messageToClient"));
        assertEquals(false, stored.get("showFooterMessage"));
        assertEquals("SAVED", stored.get("status"));

        // Opened once more, the details step shows what was saved.
        Activity again = openFromEstimateList(home, "EST-1");
        Wizard.toDetails(again);
        assertEquals("Kitchen remodel", Wizard.text(again, R.id.text_input_layout_project_name));
        assertEquals("Back door key under the mat", Wizard.text(again, R.id.text_input_note_for_client));
    }

    @Test
    public void savedEstimateDeletedFromTheWizardLeavesTheList() throws Exception {
        MainActivity home = Wizard.home();
        Wizard.addCatalogItem("Paint", 1250, 2);
        DocumentActivity created = Wizard.newEstimateFromHome(home);
        Wizard.addNewClient(created, "Bob Builder", "bob@example.com");
        Wizard.toDetails(created);
        Wizard.toReview(created);
        Wizard.save(created);

        Activity wizard = openFromEstimateList(home, "EST-1");
        Wizard.toDetails(wizard);
        Wizard.toReview(wizard);
        // clickMenuItem runs the activity's options-item handling for the delete entry.
        shadowOf(wizard).clickMenuItem(R.id.action_delete_estimate);
        Wizard.settle();
        // The newest dialog is the delete confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(wizard.getString(R.string.are_you_sure),
                ((TextView) confirm.findViewById(R.id.md_text_title)).getText().toString());
        confirm.findViewById(R.id.md_button_positive).performClick();

        assertTrue(Wizard.waitFor(wizard::isFinishing));
        assertTrue("the estimate list no longer shows it",
                Wizard.waitFor(() -> listRow(home, R.id.recyclerview_estimate_list, "EST-1") == null));
    }

    /** Taps the estimate's row in the list, then "Open" in the sheet it shows; the wizard on its client list. */
    private static Activity openFromEstimateList(MainActivity home, String number) throws Exception {
        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        assertTrue(Wizard.waitFor(() -> listRow(home, R.id.recyclerview_estimate_list, number) != null));
        listRow(home, R.id.recyclerview_estimate_list, number).performClick();
        Wizard.settle();
        // The sheet is found by its fragment tag "Dialog".
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Dialog");
        sheet.getDialog().findViewById(R.id.button_open).performClick();
        Activity wizard = AppRun.followNext(home);
        // A document with a client goes straight on to the client list.
        assertTrue(Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.recyclerview_select_client)
                && Wizard.isShown(wizard, R.id.button_next_enabled)));
        return wizard;
    }

    /** The shown row of the list whose number reads `number`, or null. */
    static View listRow(MainActivity home, int listId, String number) {
        RecyclerView list = home.findViewById(listId);
        // A missing or hidden list counts as "no row".
        if (list == null || !list.isShown()) return null;
        // Only rows currently attached to the RecyclerView are searched, so rows scrolled out of
        // view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView shownNumber = row.findViewById(R.id.text_view_document_number);
            // contentEquals compares the shown text as characters, whatever CharSequence type the
            // TextView holds.
            if (shownNumber != null && number.contentEquals(shownNumber.getText())) return row;
        }
        return null;
    }

    private static String day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Formats in the default time zone, adding 1 to the zero-based month: 2 March 2026 gives
        // "2026-03-02".
        return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
