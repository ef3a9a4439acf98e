/*
 * Drives the item catalogue end to end under Robolectric, signed in and started from the home
 * screen. Before each test, openItemsFromHome installs a crash-collecting uncaught-exception
 * handler, runs the services the home screen started, and opens the Items entry. After each test,
 * nothingCrashed restores the handler and fails if anything was caught. Tests act only through
 * visible views (add button, form fields, row taps, toolbar search, the delete dialog) and check
 * both the rendered rows from rows() and the stored documents from cloudItems(). Saving and list
 * refresh finish off the main thread, so checks after an action wait with waitFor or
 * AppRun.assertSoon instead of reading at once.
 */
package com.ixdenor.contractor.items;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The item catalogue from the home screen: the drawer's Items entry (ItemListFragment), the
 * item form (AddItemActivity) for adding, editing and deleting, and the catalogue search. Items are
 * written to the user's Firestore items and reach the list through the item sync into Room.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemCatalogTest {

    /**
     * The signed-in home activity; AppRun.followNext is called on it to get each item form that a
     * tap starts.
     */
    private MainActivity home;
    /**
     * The fragment in home's content after the Items entry is opened; list(), rows() and the add
     * button are all read from its view.
     */
    private Fragment items;
    /** What reached the main thread uncaught (a crash on a device; Robolectric only prints it). */
    private final List<Throwable> crashes = new ArrayList<>();
    /**
     * The handler that was installed before setup, kept so that teardown can put it back.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Before
    public void openItemsFromHome() throws Exception {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before the activity starts, so errors thrown during start-up and service
        // creation are collected too.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        home = AppRun.startSignedIn();
        // Runs before the drawer is opened; without it, added items would not arrive in the list
        // and every wait on rows would run out.
        runStartedServices();
        AppRun.openDrawerItem(home, AppRun.ITEMS);
        items = AppRun.homeContent(home);
    }

    @After
    public void nothingCrashed() {
        // Restored before the assertion, so a failing check does not leave the capturing handler
        // installed for later tests.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        // The message lists every collected throwable, so a failure shows what crashed and not
        // just the count.
        assertEquals("uncaught: " + crashes, 0, crashes.size());
    }

    @Test
    public void addedItemsAreListedWithPriceAndUnit() throws Exception {
        // The title confirms that the drawer navigation replaced the home content with the items
        // screen.
        assertEquals(home.getString(R.string.title_items), home.getSupportActionBar().getTitle().toString());
        // While the catalogue has no rows, the empty-state text is what shows.
        assertTrue(items.requireView().findViewById(R.id.text_view_no_item).isShown());

        addItem("Copper pipe", "12.50", "ft");
        addItem("Labour", "45", "Hour");

        // Each price is shown with two decimals: "12.50" as $12.50 and "45" padded to $45.00. A
        // new item starts at quantity 1.
        assertEquals(List.of("Copper pipe | $12.50 | 1", "Labour | $45.00 | 1"), rows());
        assertFalse(items.requireView().findViewById(R.id.text_view_no_item).isShown());
        DocumentSnapshot pipe = cloudItem("Copper pipe");
        // The typed price is stored in whole cents: 12.50 becomes 1250.
        assertEquals(1250L, (long) pipe.getLong("price"));
        assertEquals("ft", pipe.getString("unit"));
        assertEquals("Hour", cloudItem("Labour").getString("unit"));
    }

    @Test
    public void editingAnItemShowsItsPriceAndSavesTheNewOne() throws Exception {
        addItem("Copper pipe", "12.50", "ft");

        AddItemActivity form = openRow(0);
        assertEquals(form.getString(R.string.update_item), form.getSupportActionBar().getTitle().toString());
        assertEquals("Copper pipe", form.binding.itemName.getText().toString());
        // The price field shows the stored 1250 cents back as "12.50", and categoryInput carries
        // the unit "ft".
        assertEquals("12.50", form.binding.taxRateText.getText().toString());
        assertEquals("ft", form.binding.categoryInput.getText().toString());
        form.binding.taxRateText.setText("14.00");
        save(form);

        // Finishing is the sign that the save passed validation; a refused save keeps the form
        // open.
        assertTrue(form.isFinishing());
        // The assertion after the wait reports the actual rows if the wait runs out without them
        // changing.
        waitFor(() -> rows().equals(List.of("Copper pipe | $14.00 | 1")));
        assertEquals(List.of("Copper pipe | $14.00 | 1"), rows());
        // An edit updates the existing document and does not add a second one.
        assertEquals(1, cloudItems().size());
        // The cloud write lands asynchronously, so assertSoon polls until the stored price is 1400
        // cents (14.00).
        AppRun.assertSoon(1400L, () -> cloudItem("Copper pipe").getLong("price"));
    }

    @Test
    public void searchNarrowsTheListAndClearingItShowsAllAgain() throws Exception {
        addItem("Copper pipe", "12.50", "ft");
        // The four-argument overload is used here only to give Labour a description.
        addItem("Labour", "Fitting and testing", "45", "Hour");
        // The search view belongs to the home toolbar's menu, not to the items fragment.
        SearchView search = (SearchView) home.toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // The row hides the description Copper pipe lacks; shown next for Labour, it shows Labour's.
        search.setQuery("COPPER", false);
        // "COPPER" still matches "Copper pipe", so the filter ignores case.
        waitFor(() -> rows().size() == 1);
        assertFalse(list().getChildAt(0).findViewById(R.id.text_view_description).isShown());
        // Labour is shown next in the row position Copper pipe used, which is why its description
        // visibility is checked after the switch.
        search.setQuery("LAB", false);
        waitFor(() -> rows().equals(List.of("Labour | $45.00 | 1")));
        assertEquals(List.of("Labour | $45.00 | 1"), rows());
        assertTrue(list().getChildAt(0).findViewById(R.id.text_view_description).isShown());
        assertEquals("Fitting and testing", text(list().getChildAt(0), R.id.text_view_description));

        // An empty query removes the filter, and both items come back.
        search.setQuery("", false);
        waitFor(() -> rows().size() == 2);
        assertEquals(2, rows().size());
    }

    @Test
    public void deletingAnItemAsksFirstThenRemovesIt() throws Exception {
        addItem("Copper pipe", "12.50", "ft");
        addItem("Labour", "45", "Hour");

        AddItemActivity form = openRow(1);
        BottomAppBar bar = form.findViewById(R.id.bottom_app_bar_add_item);
        // The current dialog is captured first, so the wait below can tell when a new one has
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        bar.getMenu().performIdentifierAction(R.id.action_delete_item, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Row 1 is Labour, the second item added, and the confirmation message is formatted with
        // that name.
        assertEquals(form.getString(R.string.delete_item, "Labour"), ((TextView) dialog.findViewById(R.id.md_text_message)).getText().toString());
        // Nothing is deleted until the dialog is confirmed.
        assertEquals(2, cloudItems().size());

        // Confirming closes the form and deletes the item.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // Both conditions are awaited together: the form closing and the list dropping to one row.
        waitFor(() -> form.isFinishing() && rows().size() == 1);

        assertTrue(form.isFinishing());
        assertEquals(List.of("Copper pipe | $12.50 | 1"), rows());
        // The cloud delete is asynchronous, so assertSoon polls until one document remains.
        AppRun.assertSoon(1, () -> cloudItems().size());
        assertEquals("Copper pipe", cloudItems().get(0).getString("name"));
    }

    @Test
    public void formRefusesAnItemWithoutNameOrPrice() throws Exception {
        // Opens an empty form from the list's add button, as addItem does, but without filling it.
        items.requireView().findViewById(R.id.floating_action_button_item).performClick();
        AddItemActivity form = (AddItemActivity) AppRun.followNext(home);

        // With every field empty, the name is checked first, and its error is set on the name's
        // input layout.
        save(form);
        assertEquals(form.getString(R.string.error_required_field), String.valueOf(form.binding.itemNameLayout.getError()));

        form.binding.itemName.setText("Valve");
        // With a name but no price, the refusal comes as a toast rather than a field error.
        form.binding.taxRateText.setText("");
        save(form);
        assertEquals(form.getString(R.string.error_price_required), ShadowToast.getTextOfLatestToast());

        // Neither refusal closes the form or writes anything to the cloud.
        assertFalse(form.isFinishing());
        assertTrue(cloudItems().isEmpty());
    }

    private void addItem(String name, String price, String unit) throws Exception {
        // Delegates with an empty description.
        addItem(name, "", price, unit);
    }

    /** The item form from the list's add button: name, description, unit price, a unit from the units list; saved. */
    private void addItem(String name, String description, String price, String unit) throws Exception {
        // Counted first, so the wait knows this item has arrived in both the list and the cloud:
        // with 1 item stored, it waits for 2 of each.
        int before = cloudItems().size();
        items.requireView().findViewById(R.id.floating_action_button_item).performClick();
        AddItemActivity form = (AddItemActivity) AppRun.followNext(home);
        form.binding.itemName.setText(name);
        AppRun.type(form, R.id.text_input_layout_description, description);
        form.binding.taxRateText.setText(price);
        // The unit field is a dropdown backed by an adapter. Its entries are collected so an
        // unknown unit fails with the list of units it does offer.
        AutoCompleteTextView units = (AutoCompleteTextView) form.binding.unitText.getEditText();
        List<Object> offered = new ArrayList<>();
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            offered.add(units.getAdapter().getItem(i));
        }
        assertTrue(unit + " not offered in " + offered, offered.contains(unit));
        // The unit is set as text rather than picked from the dropdown; the check above ensures
        // that text is one of the offered units.
        units.setText(unit);
        save(form);
        // Fails at once if validation refused the entries, instead of letting the wait below run
        // out.
        assertTrue(name + " not saved", form.isFinishing());
        waitFor(() -> rows().size() == before + 1 && cloudItems().size() == before + 1);
    }

    private static void save(AddItemActivity form) {
        form.findViewById(R.id.floating_action_button_save_item).performClick();
        // Idling runs the click handler and any work it posted to the main looper before the
        // caller checks the result.
        AppRun.idle();
    }

    /**
     * Taps a row of the catalogue and returns the item form it opens, once the form shows the item
     * (read from Room off the main thread) or 5 s have passed.
     */
    private AddItemActivity openRow(int index) throws Exception {
        list().getChildAt(index).performClick();
        AddItemActivity form = (AddItemActivity) AppRun.followNext(home);
        AppRun.idle();
        // Returning as soon as the form opens would see empty fields, because the name is filled
        // only once the item has been loaded.
        waitFor(() -> form.binding.itemName.getText().length() > 0);
        return form;
    }

    private RecyclerView list() {
        RecyclerView list = items.requireView().findViewById(R.id.recyclerview_item_list);
        // Measuring and laying out at a fixed 720 by 1280 makes the RecyclerView bind its rows.
        // Only rows that fit in that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /** The visible rows as "name | unit price | quantity". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        // A hidden list, as when the empty-state text shows, counts as no rows, so rows().size()
        // is 0.
        if (!list.isShown()) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Builds each row as "name | unit price | quantity" from the three text views, e.g.
            // "Labour | $45.00 | 1".
            rows.add(text(row, R.id.text_view_name) + " | " + text(row, R.id.edit_text_unit_cost_value)
                    + " | " + text(row, R.id.edit_text_quantity_value));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<DocumentSnapshot> cloudItems() {
        // getResult is read without waiting, so the query's task must already be complete when
        // this runs. Documents live under user_data/<uid>/items.
        QuerySnapshot snapshot = FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection("items").get().getResult();
        return snapshot.getDocuments();
    }

    private static DocumentSnapshot cloudItem(String name) {
        for (DocumentSnapshot item : cloudItems()) {
            // If names repeat, the first matching document is returned.
            if (name.equals(item.getString("name"))) return item;
        }
        // Throwing an AssertionError fails the test with the missing name.
        throw new AssertionError("no item " + name + " in the cloud");
    }

    /** Runs the services the app started (MainActivity's item sync among them) as Android would. */
    @SuppressWarnings("unchecked")
    private static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        // Drains the queue of started-service intents, so each one started so far is run once.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // The service class is loaded from the intent's component name, which must name a
            // Service subclass for the cast to hold.
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Builds the service, then runs onCreate and onStartCommand in lifecycle order, with
            // flags 0 and start id 1.
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
        // Lets work that the services posted to the main looper run before the drawer is opened.
        AppRun.idle();
    }

    /** Idles the main looper while Room and the IO dispatcher work on their threads, until done or 5 s. */
    private static void waitFor(BooleanSupplier done) {
        AppRun.waitFor(done);
    }
}
