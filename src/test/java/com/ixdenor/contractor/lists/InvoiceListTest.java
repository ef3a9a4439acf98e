/*
 * Checks the invoice list, reached through the drawer, against four invoices with one each of
 * paid, unpaid, saved and draft status. The tests share the list order ALL and follow the estimate
 * tests' pattern: wait for the list through numbersWhen, then check the tabs, the search, one kept
 * sort, the delete confirmation and the intents that open, send and create invoices.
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
 * The invoice list (drawer "Invoices") with four stored invoices: paid, unpaid, saved and draft.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {
    /**
     * Ordered by modified date, Jun 4 down to Jun 1.
     */
    private static final List<String> ALL = Arrays.asList("INV-4", "INV-3", "INV-2", "INV-1"); // newest change first
    private MainActivity home;

    @Before
    public void storedInvoicesThenOpenTheList() throws Exception {
        signedInUser();
        store(client("c-amy", "Amy Adams"));
        store(client("c-bob", "Bob Brown"));
        store(client("c-carl", "Carl Cole"));
        // PAID makes document() set the paid flag, which store() copies into the summary.
        store(document("i1", DocumentType.INVOICE, DocumentStatus.PAID, "INV-1", "c-carl",
                day(2024, 2, 1), day(2024, 6, 1)), 30000);
        store(document("i2", DocumentType.INVOICE, DocumentStatus.UNPAID, "INV-2", "c-bob",
                day(2024, 3, 1), day(2024, 6, 2)), 99000);
        store(document("i3", DocumentType.INVOICE, DocumentStatus.SAVED, "INV-3", "c-amy",
                day(2024, 4, 1), day(2024, 6, 3)), 4500);
        store(document("i4", DocumentType.INVOICE, DocumentStatus.DRAFT, "INV-4", "c-bob",
                day(2024, 5, 1), day(2024, 6, 4)), 12000);
        home = home();
        // home() lands on the estimate list, so every test first switches to invoices through the
        // drawer.
        AppRun.openDrawerItem(home, AppRun.INVOICES);
    }

    @Test
    public void listShowsEachInvoice_paidAndUnpaidTabsSplitThem() {
        assertEquals(ALL, numbersWhen(home, ALL));
        // Index 2 of ALL is INV-2: Bob, created Mar 1, 99000 cents shown as $990.00.
        View row = rows(home).get(2);
        assertEquals("Bob Brown", text(row, R.id.text_view_client_name));
        assertEquals("Mar 01, 2024", text(row, R.id.text_view_date));
        assertEquals("$990.00", text(row, R.id.text_view_total_amount));
        assertEquals("Unpaid", text(row, R.id.text_view_status));

        tab(home, 1); // Paid
        assertEquals(Arrays.asList("INV-1"), numbersWhen(home, Arrays.asList("INV-1")));
        tab(home, 2); // Unpaid: saved, opened or unpaid, oldest first
        // INV-2, created Mar 1, comes before INV-3, created Apr 1.
        assertEquals(Arrays.asList("INV-2", "INV-3"), numbersWhen(home, Arrays.asList("INV-2", "INV-3")));
        tab(home, 3); // Draft
        assertEquals(Arrays.asList("INV-4"), numbersWhen(home, Arrays.asList("INV-4")));
    }

    @Test
    public void searchNarrowsTheListAndAnEmptySearchShowsAllAgain() {
        numbersWhen(home, ALL);

        // The capitals still match "Bob Brown", the client of INV-4 and INV-2, which keep the
        // modified order Jun 4 then Jun 2.
        search(home, "BOB");
        assertEquals(Arrays.asList("INV-4", "INV-2"), numbersWhen(home, Arrays.asList("INV-4", "INV-2")));
        search(home, "");
        assertEquals(ALL, numbersWhen(home, ALL));
    }

    @Test
    public void aSortOrdersTheListAndIsKept() throws Exception {
        numbersWhen(home, ALL);

        home.findViewById(R.id.button_sort_amount).performClick();
        // Totals of 4500, 12000, 30000 and 99000 cents, smallest first.
        List<String> byAmount = Arrays.asList("INV-3", "INV-4", "INV-1", "INV-2");
        assertEquals(byAmount, numbersWhen(home, byAmount));
        // The sort preference is saved in the background, so it is polled before being read.
        waitFor(() -> storedSort() == SortByFilter.AMOUNT);
        assertEquals(SortByFilter.AMOUNT, storedSort());

        // Leaving the invoice list and coming back must restore the amount order and the selected
        // button.
        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        AppRun.openDrawerItem(home, AppRun.INVOICES);
        assertEquals(byAmount, numbersWhen(home, byAmount));
        assertTrue(home.findViewById(R.id.button_sort_amount).isSelected());
    }

    @Test
    public void deleteRemovesTheInvoiceOnlyAfterTheConfirmation() {
        numbersWhen(home, ALL);

        Dialog sheet = sheet(home, "INV-2");
        assertEquals("INV-2", text(sheet.findViewById(android.R.id.content), R.id.dialog_title));
        sheet.findViewById(R.id.button_delete).performClick();
        Dialog confirm = latestDialog();
        // The message names the document type: "invoice" here, "estimate" on the other list.
        assertEquals("Delete invoice INV-2?", text(confirm.findViewById(android.R.id.content), R.id.md_text_message));
        confirm.findViewById(R.id.md_button_negative).performClick();
        // Idles the main looper so the cancel's dismissal has run before isShowing is checked.
        latestDialog();
        assertFalse(confirm.isShowing());
        // Read without waiting, since cancelling should change nothing.
        assertEquals(ALL, numbers(home));
        assertEquals(4, storedNumbers(DocumentType.INVOICE).size());

        sheet(home, "INV-2").findViewById(R.id.button_delete).performClick();
        latestDialog().findViewById(R.id.md_button_positive).performClick();
        // INV-2 is gone and the rest keep their modified order.
        List<String> left = Arrays.asList("INV-4", "INV-3", "INV-1");
        assertEquals(left, numbersWhen(home, left));
        assertEquals(left, storedNumbers(DocumentType.INVOICE));
    }

    @Test
    public void openSendAndNewStartTheirScreens() {
        numbersWhen(home, ALL);

        sheet(home, "INV-1").findViewById(R.id.button_open).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), open.getComponent().getClassName());
        // Invoices pass their document id under the same estimateId extra as estimates.
        assertEquals("i1", open.getStringExtra("estimateId"));
        assertEquals(DocumentType.INVOICE, open.getSerializableExtra("document_type"));

        sheet(home, "INV-1").findViewById(R.id.button_send).performClick();
        Intent send = shadowOf(home).getNextStartedActivity();
        assertEquals(SendPdfActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("i1", send.getStringExtra("doc_id"));
        // Sending passes the document type and asks for EMAIL, where the estimate list's preview
        // asks for PREVIEW.
        assertEquals(DocumentType.INVOICE, send.getSerializableExtra("doc_type"));
        assertEquals(SendType.EMAIL, send.getSerializableExtra("send_type"));

        home.findViewById(R.id.floating_action_button_invoice).performClick();
        Intent created = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), created.getComponent().getClassName());
        assertEquals(DocumentType.INVOICE, created.getSerializableExtra("document_type"));
        // Unlike the intent that opens a row, the one that creates a document carries no
        // estimateId.
        assertNull(created.getStringExtra("estimateId"));
    }
}
