package com.ixdenor.contractor.wizard;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.document.DocumentManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the document wizard (DocumentActivity) the way a user does, for the wizard's tests and for
 * other issues' tests that need a new document (e.g. the numbering / footer settings).
 */
public final class Wizard {
    private Wizard() {}

    /**
     * Starts the sync services the app asked for (MainActivity's DataSync.startAll): Robolectric only
     * records startService, and the screens read what the services copy into Room.
     */
    @SuppressWarnings("unchecked")
    public static void startSyncServices() throws ClassNotFoundException {
        // Drains the started-service queue: each intent is taken off it once, so a service started
        // while another one starts is run by a later turn of this loop.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Runs onCreate, then onStartCommand with flags 0 and startId 1, as for a first start;
            // Robolectric on its own runs no service.
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
        AppRun.idle();
    }

    /** A signed-in user on the home screen (estimate list) with the sync running. */
    public static MainActivity home() throws ClassNotFoundException {
        // Sign-in comes first because the home screen asks for the services, and startSyncServices
        // only runs services that were already requested.
        MainActivity home = AppRun.startSignedIn();
        startSyncServices();
        return home;
    }

    /**
     * Lets the app's background work finish: Room and IO coroutines run on other threads and post
     * back to the main looper (stand-in tasks, snapshot listeners, LiveData), so the looper is idled
     * a few times with short pauses.
     */
    public static void settle() {
        // Twelve rounds of idle plus 25 ms give other threads about 300 ms to post back. The last
        // idle runs what they posted during the final pause.
        for (int i = 0; i < 12; i++) {
            ShadowLooper.idleMainLooper();
            sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Settles until the condition holds (at most ~5 s); returns whether it held. */
    public static boolean waitFor(BooleanSupplier condition) {
        return AppRun.waitFor(condition);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller; the settling itself just goes on.
            Thread.currentThread().interrupt();
        }
    }

    /** The estimate list's add button (the home screen opens on the estimates): the wizard for a new estimate. */
    public static DocumentActivity newEstimateFromHome(MainActivity home) throws ClassNotFoundException {
        // Each add button lives on its own list, so that list is opened first.
        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        return startFrom(home, R.id.floating_action_button_estimate);
    }

    /** Drawer > Invoices, then the invoice list's add button: the wizard for a new invoice. */
    public static DocumentActivity newInvoiceFromHome(MainActivity home) throws ClassNotFoundException {
        AppRun.openDrawerItem(home, AppRun.INVOICES);
        return startFrom(home, R.id.floating_action_button_invoice);
    }

    private static DocumentActivity startFrom(MainActivity home, int button) throws ClassNotFoundException {
        // Lets the list screen finish loading so its add button is laid out before the check.
        settle();
        View add = home.findViewById(button);
        // Checks what a user could see: a view that exists but is hidden, or whose parent is
        // hidden, counts as absent.
        if (add == null || !add.isShown()) throw new AssertionError("no add button shown on the list");
        add.performClick();
        Activity shown = AppRun.followNext(home);
        if (!(shown instanceof DocumentActivity)) throw new AssertionError("the wizard did not open: " + shown);
        DocumentActivity wizard = (DocumentActivity) shown;
        // The first step asks the cloud for the new, numbered document, then shows the client step.
        if (!waitFor(() -> isShown(wizard, R.id.button_add_client))) throw new AssertionError("no client step");
        return wizard;
    }

    /** The step now shown in the wizard. */
    public static Fragment step(Activity wizard) {
        // The activity must hold document_nav_host_fragment, or host is null. Pending transactions
        // are run so that a navigation just made is the one reported.
        Fragment host = ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentById(R.id.document_nav_host_fragment);
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Taps the view with that id, failing when the user could not see it. */
    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The error names the id by its resource entry and the current step, to show where the
        // walk stopped.
        if (view == null || !view.isShown()) {
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " is not shown on " + step(activity));
        }
        view.performClick();
        // Settles after each tap so the click's posted work is done before the next step.
        settle();
    }

    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A TextInputLayout id is read through its EditText, so either id works; any other view
        // must be a TextView.
        if (view instanceof TextInputLayout) view = ((TextInputLayout) view).getEditText();
        return String.valueOf(((TextView) view).getText());
    }

    /** Client step: "Add a new client", the form filled with a name and e-mail, saved. Ends on the client list with it chosen. */
    public static void addNewClient(Activity wizard, String name, String email) {
        tap(wizard, R.id.button_add_client);
        AppRun.type(wizard, R.id.edit_text_name, name);
        AppRun.type(wizard, R.id.edit_text_email_client, email);
        tap(wizard, R.id.button_save_client);
        if (!waitFor(() -> isShown(wizard, R.id.recyclerview_select_client))) throw new AssertionError("no client list");
        // The list chooses the saved client when the document's local copy already has it (the sync may
        // bring it a moment later); a user then picks it from the list.
        if (!waitFor(() -> isShown(wizard, R.id.button_next_enabled)) && !waitFor(() -> {
            RecyclerView clients = wizard.findViewById(R.id.recyclerview_select_client);
            // Only laid-out rows are children, so a client scrolled off the list is not found.
            // Every matching row that is still unticked is tapped on each poll.
            for (int i = 0; i < clients.getChildCount(); i++) {
                View row = clients.getChildAt(i);
                View unselected = row.findViewById(R.id.image_button_unselected);
                if (name.contentEquals(((TextView) row.findViewById(R.id.text_view_client_name)).getText()) && unselected.isShown()) {
                    unselected.performClick();
                }
            }
            return isShown(wizard, R.id.button_next_enabled);
        })) {
            throw new AssertionError("new client not chosen");
        }
    }

    /**
     * An item in the signed-in user's catalogue, as the items screen saves it (user_data/{uid}/items,
     * price in cents); the sync copies it into Room.
     */
    public static void addCatalogItem(String name, int priceInCents, int quantity) {
        Map<String, Object> item = new HashMap<>();
        // The id comes from the name: "Pipe Fitting" gives "item-pipe-fitting". Adding the same
        // name again replaces that document, because set overwrites it.
        String id = "item-" + name.toLowerCase().replace(' ', '-');
        item.put("id", id);
        item.put("uid", AppRun.uid());
        item.put("name", name);
        item.put("description", "");
        // In cents: 1250 is a price of 12.50.
        item.put("price", priceInCents);
        item.put("defaultQty", quantity);
        item.put("unit", "");
        item.put("taxable", false);
        item.put("itemType", "MATERIAL");
        item.put("createdAt", System.currentTimeMillis());
        item.put("modifiedAt", System.currentTimeMillis());
        // The write's task is not waited on; settle() gives the write and the sync time to land.
        FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("items").document(id).set(item);
        settle();
    }

    /** A client in the signed-in user's clients (user_data/{uid}/clients) with only a name. */
    public static void addClientWithoutContact(String name) {
        Map<String, Object> client = new HashMap<>();
        // "Acme Co" gives "client-acme-co". With no e-mail or phone, the review keeps Save
        // disabled (see save).
        String id = "client-" + name.toLowerCase().replace(' ', '-');
        client.put("clientId", id);
        client.put("name", name);
        client.put("createdAt", System.currentTimeMillis());
        client.put("modifiedAt", System.currentTimeMillis());
        FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("clients").document(id).set(client);
        settle();
    }

    /** Client step: "Select an existing client", then taps the first client of the list. Ends on the client list. */
    public static void selectFirstClient(Activity wizard) {
        tap(wizard, R.id.button_select);
        // Row 0 is the first laid-out row, whichever client the list puts first; its tick is
        // tapped without checking that it is shown.
        if (!waitFor(() -> ((RecyclerView) wizard.findViewById(R.id.recyclerview_select_client)).getChildCount() > 0)) {
            throw new AssertionError("no client to select");
        }
        ((RecyclerView) wizard.findViewById(R.id.recyclerview_select_client)).getChildAt(0)
                .findViewById(R.id.image_button_unselected).performClick();
        if (!waitFor(() -> isShown(wizard, R.id.button_next_enabled))) throw new AssertionError("client not selected");
    }

    /**
     * From the client list (a client chosen): Next, ticks the first catalogue item, Next past the line
     * items and the payment options; ends on the details step (DocumentInfoFragment).
     */
    public static void toDetails(Activity wizard) {
        // The payment options step moves on with button_next, not button_next_enabled as the
        // earlier steps do.
        toPaymentOptions(wizard);
        tap(wizard, R.id.button_next);
        if (!waitFor(() -> step(wizard) instanceof DocumentInfoFragment && isShown(wizard, R.id.text_input_layout_date))) {
            throw new AssertionError("no details step: " + step(wizard));
        }
    }

    /**
     * From the client list (a client chosen): Next, ticks the first catalogue item (needs one:
     * addCatalogItem), Next past the line items; ends on the payment options step (PaymentOptionsFragment).
     */
    public static void toPaymentOptions(Activity wizard) {
        tap(wizard, R.id.button_next_enabled);
        // Rows are needed, not just the list: the catalogue arrives through the sync, so an empty
        // list means no addCatalogItem, or one that has not synced yet.
        if (!waitFor(() -> isShown(wizard, R.id.recyclerview_select_item)
                && ((RecyclerView) wizard.findViewById(R.id.recyclerview_select_item)).getChildCount() > 0)) {
            throw new AssertionError("no catalogue item to choose (Wizard.addCatalogItem)");
        }
        View row = ((RecyclerView) wizard.findViewById(R.id.recyclerview_select_item)).getChildAt(0);
        View unselected = row.findViewById(R.id.image_button_unselected);
        if (unselected.isShown()) {
            unselected.performClick();
        }
        if (!waitFor(() -> isShown(wizard, R.id.button_next_enabled))) throw new AssertionError("item not chosen");
        tap(wizard, R.id.button_next_enabled);
        // The line-item step lists the chosen item once the backend priced it.
        if (!waitFor(() -> step(wizard) instanceof LineItemFragment && isShown(wizard, R.id.button_next_enabled))) {
            throw new AssertionError("no line item on " + step(wizard));
        }
        tap(wizard, R.id.button_next_enabled);
        if (!waitFor(() -> step(wizard) instanceof PaymentOptionsFragment)) throw new AssertionError("no payment options step");
    }

    /** From the details step: its Next; ends on the review step (DocumentReviewFragment). */
    public static void toReview(Activity wizard) {
        tap(wizard, R.id.button_next);
        if (!waitFor(() -> step(wizard) instanceof DocumentReviewFragment && isShown(wizard, R.id.linear_layout_document_number))) {
            throw new AssertionError("no review step: " + step(wizard));
        }
        // The review looks the document's client up once the document is read (save stays disabled until then).
        waitFor(() -> ((DocumentReviewFragment) step(wizard)).getViewModel().isClientAdded.getValue() != null);
    }

    /** Review step: Save, once the review shows it enabled (a client with an e-mail or phone); waits for the wizard to close. */
    public static void save(Activity wizard) {
        if (!waitFor(() -> isShown(wizard, R.id.button_save))) throw new AssertionError("save is not enabled on " + step(wizard));
        tap(wizard, R.id.button_save);
        // isFinishing turns true once the activity calls finish(), before it is destroyed, so this
        // does not wait for teardown.
        if (!waitFor(wizard::isFinishing)) throw new AssertionError("the wizard did not close after saving");
    }

    /** Review step: the document number it shows (e.g. "EST-1"). */
    public static String reviewNumber(Activity wizard) {
        return String.valueOf(reviewBinding(wizard).titleInput.getText());
    }

    /** Review step: the expiry (estimate) or due (invoice) date it shows, in the device's date format. */
    public static String reviewEndDate(Activity wizard) {
        return String.valueOf(reviewBinding(wizard).textViewLineItem.getText());
    }

    /** Review step: the footer message it shows (under the footer-message switch). */
    public static String reviewFooter(Activity wizard) {
        return String.valueOf(reviewBinding(wizard).textViewCompanySignature.getText());
    }

    private static app.databinding.DocumentReviewBinding reviewBinding(Activity wizard) {
        Fragment step = step(wizard);
        if (!(step instanceof DocumentReviewFragment)) throw new AssertionError("not on the review step: " + step);
        return ((DocumentReviewFragment) step).binding;
    }

    /** Picks a date in the date picker that the date box with that id opens. */
    public static void pickDate(Activity wizard, int dateLayout, int year, int month, int day) {
        ((TextInputLayout) wizard.findViewById(dateLayout)).getEditText().performClick();
        // Settles so the picker dialog is shown. getLatestDialog then returns it, which holds only
        // if no other dialog opened after it.
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 0-based as in DatePicker: 0 is January, 11 is December.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settles so the work of the date-set listener reaches the date box.
        settle();
    }

    /** The wizard's document as the user's Firestore documents hold it. */
    public static Map<String, Object> storedDocument() {
        return storedDocument(DocumentManager.documentId);
    }

    public static Map<String, Object> storedDocument(String documentId) {
        // getResult() does not wait: the read must already be complete, or the Tasks API throws
        // IllegalStateException. A missing document gives null.
        DocumentSnapshot snapshot = FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection("documents").document(documentId).get().getResult();
        return snapshot.exists() ? snapshot.getData() : null;
    }
}
