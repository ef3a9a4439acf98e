/*
 * Checks the home screen's estimate list against three estimates stored before the app starts,
 * whose created dates, clients, totals and statuses each give a different order. Each test first
 * waits through numbersWhen for the unsorted list (EST-2, EST-1, EST-3), then drives tabs, search,
 * sort buttons or a row's action sheet through ListsRun. It reads back the rows, the intents
 * started or the local store. The sort test also relaunches the app to check that the stored sort
 * is applied again.
 */
package com.ixdenor.contractor.lists;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.domain.model.enums.SortByFilter;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.ixdenor.contractor.lists.ListsRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The estimate list the home screen opens on, with three stored estimates whose dates, clients,
 * amounts and statuses each order them differently.
 */
@RunWith(RobolectricTestRunner.class)
public class EstimateListTest {
    private MainActivity home;

    @Before
    public void storedEstimatesThenStart() throws Exception {
        // The account must exist first, because document() stamps every stored estimate with the
        // signed-in uid.
        signedInUser();
        store(client("c-carl", "Carl Cole"));
        store(client("c-amy", "Amy Adams"));
        store(client("c-bob", "Bob Brown"));
        // created: EST-3 newest; modified: EST-2 newest (the unsorted list's order)
        store(document("e1", DocumentType.ESTIMATE, DocumentStatus.DRAFT, "EST-1", "c-carl",
                day(2024, 3, 10), day(2024, 6, 2)), 8000);
        // Totals are in cents: 8000 for EST-1, 25000 here and 120000 for EST-3, so the amount sort
        // gives EST-1, EST-2, EST-3.
        store(document("e2", DocumentType.ESTIMATE, DocumentStatus.CLOSED, "EST-2", "c-amy",
                day(2024, 1, 5), day(2024, 6, 3)), 25000);
        store(document("e3", DocumentType.ESTIMATE, DocumentStatus.SAVED, "EST-3", "c-bob",
                day(2024, 5, 20), day(2024, 6, 1)), 120000);
        // The app is launched only after everything is stored, so its first load already sees all
        // three estimates.
        home = home();
    }

    @Test
    public void listShowsEachEstimateWithItsClientDateAmountAndStatus_tabsFilterByStatus() {
        // numbersWhen only waits until the rows match or gives up, then returns what is shown, so
        // a wrong order still fails here; unsorted is modified date newest first (Jun 3, Jun 2,
        // Jun 1).
        assertEquals(Arrays.asList("EST-2", "EST-1", "EST-3"), numbersWhen(home, Arrays.asList("EST-2", "EST-1", "EST-3")));
        View row = rows(home).get(0);
        assertEquals("Amy Adams", text(row, R.id.text_view_client_name));
        // The row shows the created date, not the modified date that set its place: EST-2 was
        // created Jan 5 and modified Jun 3.
        assertEquals("Jan 05, 2024", text(row, R.id.text_view_date));
        // The 25000 cents stored as the summary total show as $250.00.
        assertEquals("$250.00", text(row, R.id.text_view_total_amount));
        assertEquals("Closed", text(row, R.id.text_view_status));

        tab(home, 1); // Closed
        assertEquals(Arrays.asList("EST-2"), numbersWhen(home, Arrays.asList("EST-2")));
        tab(home, 2); // Open: neither draft nor closed
        // Only EST-3 is SAVED, so it alone is open.
        assertEquals(Arrays.asList("EST-3"), numbersWhen(home, Arrays.asList("EST-3")));
        tab(home, 3); // Draft
        assertEquals(Arrays.asList("EST-1"), numbersWhen(home, Arrays.asList("EST-1")));
    }

    @Test
    public void searchNarrowsTheListAndAnEmptySearchShowsAllAgain() {
        List<String> all = Arrays.asList("EST-2", "EST-1", "EST-3");
        // No assertion here: this only waits for the first load, so the search is typed into a
        // filled list.
        numbersWhen(home, all);

        search(home, "amy");
        assertEquals(Arrays.asList("EST-2"), numbersWhen(home, Arrays.asList("EST-2")));
        search(home, "est-3");
        assertEquals(Arrays.asList("EST-3"), numbersWhen(home, Arrays.asList("EST-3")));
        // An empty query brings back every estimate in the unsorted order.
        search(home, "");
        assertEquals(all, numbersWhen(home, all));
    }

    @Test
    public void eachSortOrdersTheListAndTheChoiceIsKept() throws Exception {
        numbersWhen(home, Arrays.asList("EST-2", "EST-1", "EST-3"));

        // The date sort uses the created date: May 20, Mar 10, Jan 5.
        sortBy(R.id.button_sort_date, "EST-3", "EST-1", "EST-2");   // newest first
        sortBy(R.id.button_sort_amount, "EST-1", "EST-2", "EST-3"); // smallest first
        sortBy(R.id.button_sort_status, "EST-1", "EST-3", "EST-2"); // draft, saved, closed
        sortBy(R.id.button_sort_client, "EST-2", "EST-3", "EST-1"); // Amy, Bob, Carl
        // Choosing another sort clears the selection of the earlier button.
        assertFalse(home.findViewById(R.id.button_sort_date).isSelected());
        // The sort preference is written in the background, so it is polled before the relaunch
        // reads it.
        waitFor(() -> storedSort() == SortByFilter.CLIENT);
        assertEquals(SortByFilter.CLIENT, storedSort());

        // the app opened again: the list comes back sorted by client
        home = home();
        assertEquals(Arrays.asList("EST-2", "EST-3", "EST-1"), numbersWhen(home, Arrays.asList("EST-2", "EST-3", "EST-1")));
        assertTrue(home.findViewById(R.id.button_sort_client).isSelected());
    }

    /**
     * Clicks a sort button, waits for the expected order, then checks that the button is marked as
     * chosen.
     */
    private void sortBy(int button, String... expected) {
        home.findViewById(button).performClick();
        assertEquals(Arrays.asList(expected), numbersWhen(home, Arrays.asList(expected)));
        assertTrue(home.findViewById(button).isSelected());
    }

    @Test
    public void deleteRemovesTheEstimateOnlyAfterTheConfirmation() {
        numbersWhen(home, Arrays.asList("EST-2", "EST-1", "EST-3"));

        Dialog sheet = sheet(home, "EST-1");
        assertEquals("EST-1", text(sheet.findViewById(android.R.id.content), R.id.dialog_title));
        sheet.findViewById(R.id.button_delete).performClick();
        // latestDialog idles the main looper first, so the confirmation opened by the delete tap
        // is the latest dialog.
        Dialog confirm = latestDialog();
        assertEquals("Delete estimate EST-1?", text(confirm.findViewById(android.R.id.content), R.id.md_text_message));
        confirm.findViewById(R.id.md_button_negative).performClick();
        // Idles again so the cancel's dismissal has run before isShowing is checked; the returned
        // dialog is not needed.
        latestDialog();
        assertFalse(confirm.isShowing());
        // Read at once rather than waited for, since cancelling should leave the list as it was.
        assertEquals(Arrays.asList("EST-2", "EST-1", "EST-3"), numbers(home));
        assertEquals(3, storedNumbers(DocumentType.ESTIMATE).size());

        sheet(home, "EST-1").findViewById(R.id.button_delete).performClick();
        latestDialog().findViewById(R.id.md_button_positive).performClick();
        assertEquals(Arrays.asList("EST-2", "EST-3"), numbersWhen(home, Arrays.asList("EST-2", "EST-3")));
        // The deletion reaches the local store in the background, so its count is polled before
        // the numbers are compared.
        waitFor(() -> storedNumbers(DocumentType.ESTIMATE).size() == 2);
        assertEquals(Arrays.asList("EST-2", "EST-3"), storedNumbers(DocumentType.ESTIMATE));
    }

    @Test
    public void openPreviewAndNewStartTheirScreens() {
        numbersWhen(home, Arrays.asList("EST-2", "EST-1", "EST-3"));

        sheet(home, "EST-3").findViewById(R.id.button_open).performClick();
        // getNextStartedActivity hands out each started intent once, in order, so each check reads
        // the intent from the tap just before it.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), open.getComponent().getClassName());
        // The open intent carries the document id e3, not its number EST-3.
        assertEquals("e3", open.getStringExtra("estimateId"));
        assertEquals(DocumentType.ESTIMATE, open.getSerializableExtra("document_type"));

        sheet(home, "EST-3").findViewById(R.id.button_preview).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(SendPdfActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("e3", preview.getStringExtra("doc_id"));
        assertEquals(SendType.PREVIEW, preview.getSerializableExtra("send_type"));
        // The preview also receives the signed-in user's uid.
        assertEquals(AppRun.uid(), preview.getStringExtra("uid"));

        home.findViewById(R.id.floating_action_button_estimate).performClick();
        Intent created = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), created.getComponent().getClassName());
        assertEquals(DocumentType.ESTIMATE, created.getSerializableExtra("document_type"));
        // Unlike the intent that opens a row, the one that creates a document carries no
        // estimateId.
        assertNull(created.getStringExtra("estimateId"));
    }
}
