/*
 * Walks a new invoice through the document wizard under Robolectric, checking line amounts, the
 * toolbar's running total and the documents stored in Firestore. Each test begins with
 * toLineItems, which seeds two catalogue items, adds a client and selects both items, reaching the
 * line-item step at $57.50. toPaymentOptions then moves one step further. Actions go through views
 * and MaterialDialog or AlertDialog buttons; totals and writes update asynchronously, so each
 * check after an action waits with Wizard.waitFor or AppRun.assertSoon. Stored values are read
 * back from collections under user_data/<uid>: prices and discount amounts in cents, tax rates in
 * hundredths of a percent.
 */
package com.ixdenor.contractor.lines;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.internal.list.SingleChoiceDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.wizard.Wizard;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.document.DocumentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Line items, tax and discount of a new invoice, from the home screen through the wizard: the
 * line-item step (catalogue lines, quantity, removal, the add/edit line form, the review list) and
 * the payment-options step (tax rate dialog, discount on the total), checked on the toolbar's running
 * total and the review summary. Totals are the backend's document summary (the FirestoreTriggers
 * stand-in): tax and percentage amounts in whole cents, rounded down.
 */
@RunWith(RobolectricTestRunner.class)
public class LineItemsTest {

    @Test
    public void catalogueLinesThenQuantityThenRemoval() throws Exception {
        DocumentActivity wizard = toLineItems();
        // Two rows at quantity 1: 12.50 + 45.00 gives the $57.50 total.
        assertEquals(2, lines(wizard).getChildCount());
        assertEquals("$57.50", total(wizard));
        assertEquals("$45.00", amount(line(wizard, "Labour")));

        // Quantity 3 on Labour: 3 x $45.00 + $12.50. A number too large for a quantity is refused.
        line(wizard, "Labour").findViewById(R.id.edit_text_quantity_value).performClick();
        MaterialDialog quantity = (MaterialDialog) ShadowDialog.getLatestDialog();
        // An input this long is invalid as a quantity. The positive button is disabled and the
        // field shows an error, so the dialog cannot be confirmed.
        DialogInputExtKt.getInputField(quantity).setText("99999999999");
        assertFalse(DialogActionExtKt.getActionButton(quantity, WhichButton.POSITIVE).isEnabled());
        assertEquals(wizard.getString(R.string.error_invalid_input), String.valueOf(DialogInputExtKt.getInputField(quantity).getError()));
        // Replacing the text with a valid quantity re-enables the positive button.
        DialogInputExtKt.getInputField(quantity).setText("3");
        DialogActionExtKt.getActionButton(quantity, WhichButton.POSITIVE).performClick();
        // 3 x 45.00 = 135.00, plus 12.50, gives 147.50.
        assertTrue(Wizard.waitFor(() -> "$147.50".equals(total(wizard))));
        assertEquals("$135.00", amount(line(wizard, "Labour")));
        // The quantity is stored on the line document as a Long.
        assertEquals(3L, lineItem("Labour").get("quantity"));

        // A unit price typed to the cent is kept to the cent: Copper pipe at $19.99.
        line(wizard, "Copper pipe").findViewById(R.id.edit_text_unit_cost_value).performClick();
        MaterialDialog price = (MaterialDialog) ShadowDialog.getLatestDialog();
        // 135.00 + 19.99 = 154.99, and the stored price is exactly 1999 cents.
        DialogInputExtKt.getInputField(price).setText("19.99");
        DialogActionExtKt.getActionButton(price, WhichButton.POSITIVE).performClick();
        assertTrue(Wizard.waitFor(() -> "$154.99".equals(total(wizard))));
        assertEquals(1999L, lineItem("Copper pipe").get("price"));

        // The row's selection button takes Copper pipe off the invoice.
        line(wizard, "Copper pipe").findViewById(R.id.image_button_selected).performClick();
        // Removing the 19.99 line leaves 154.99 - 19.99 = 135.00.
        assertTrue(Wizard.waitFor(() -> "$135.00".equals(total(wizard))));
        // The row leaves the list asynchronously, so assertSoon polls until one row remains.
        AppRun.assertSoon(1, () -> lines(wizard).getChildCount());
        // lineItem returns null when no line document has that name, which confirms the delete.
        assertNull(lineItem("Copper pipe"));

        // The review step lists the line as it stands, with no discount row (it has none).
        toPaymentOptions(wizard);
        // Payment options lead to the document-info step. The wait for the date field ensures the
        // step is fully shown before moving on to review.
        Wizard.tap(wizard, R.id.button_next);
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment
                && Wizard.isShown(wizard, R.id.text_input_layout_date)));
        Wizard.toReview(wizard);
        RecyclerView reviewed = wizard.findViewById(R.id.recyclerview_line_items);
        // The review list is filled asynchronously, so the wait is for its single remaining line.
        assertTrue(Wizard.waitFor(() -> reviewed.getChildCount() == 1));
        View row = reviewed.getChildAt(0);
        assertEquals("Labour", ((TextView) row.findViewById(R.id.text_view_name)).getText().toString());
        // The review row combines quantity and unit price as "3 x $45.00".
        assertEquals("3 x $45.00", ((TextView) row.findViewById(R.id.text_view_unit_cost_value)).getText().toString());
        assertEquals("$135.00", ((TextView) row.findViewById(R.id.text_view_total)).getText().toString());
        assertFalse(row.findViewById(R.id.linear_layout_item_discount).isShown());
    }

    @Test
    public void newLineFromTheFormAndAPriceEditReachTheCatalogue() throws Exception {
        DocumentActivity wizard = toLineItems();

        // "Add item" > "Add a new item": the form's line (4 x $8.25) joins the invoice and, with
        // "save to my items" left ticked, the catalogue.
        Wizard.tap(wizard, R.id.button_add_item);
        // The add-item choice dialog: checking index 0 selects "Add a new item", and the positive
        // button confirms it.
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((SingleChoiceDialogAdapter) DialogListExtKt.getListAdapter(choice)).checkItems(new int[]{0});
        DialogActionExtKt.getActionButton(choice, WhichButton.POSITIVE).performClick();
        // Confirming the choice replaces the line-item step with the add/edit line form.
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof AddLineItemFragment));
        AppRun.type(wizard, R.id.text_input_layout_name, "Tile");
        // Cost and quantity sit in plain rows, so edit() looks up the text field inside each row.
        edit(wizard, R.id.linear_layout_cost).setText("8.25");
        edit(wizard, R.id.linear_layout_quantity).setText("4");
        Wizard.tap(wizard, R.id.button_save_item);
        // 4 x 8.25 = 33.00, and 57.50 + 33.00 = 90.50. Saving returns the wizard to the line-item
        // step.
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof LineItemFragment && "$90.50".equals(total(wizard))));
        assertEquals("$33.00", amount(line(wizard, "Tile")));
        // The new catalogue item stores the unit price as 825 cents.
        assertEquals(825L, catalogueItem("Tile").get("price"));

        // Tapping a line's name opens it in the form; a new unit price updates the line and its catalogue item.
        line(wizard, "Copper pipe").findViewById(R.id.linear_layout_name).performClick();
        // The form is prefilled asynchronously, so the wait is for the line's current price,
        // 12.50.
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof AddLineItemFragment
                && "12.50".equals(edit(wizard, R.id.linear_layout_cost).getText().toString())));
        // The line has no discount, so the form's add-discount switch is off.
        ViewGroup discountRow = wizard.findViewById(R.id.linear_layout_add_discount);
        // The switch is taken to be the row's last child, as in discountSwitch.
        assertFalse(((CompoundButton) discountRow.getChildAt(discountRow.getChildCount() - 1)).isChecked());
        edit(wizard, R.id.linear_layout_cost).setText("13.75");
        Wizard.tap(wizard, R.id.button_save_item);
        // 45.00 + 33.00 + 13.75 = 91.75.
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof LineItemFragment && "$91.75".equals(total(wizard))));
        assertEquals(1375L, lineItem("Copper pipe").get("price"));
        // One save updates both the line and the catalogue item it came from.
        assertEquals(1375L, catalogueItem("Copper pipe").get("price"));
    }

    @Test
    public void taxRateAndDiscountMakeTheTotal() throws Exception {
        DocumentActivity wizard = toPaymentOptions(toLineItems());

        // Tax 7.25 % on the total; typing a third decimal is refused by the rate's input filter.
        Wizard.tap(wizard, R.id.image_button_review_tax);
        // The tax dialog is an AppCompat AlertDialog, unlike the MaterialDialogs used for quantity
        // and price.
        AlertDialog tax = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) tax.findViewById(R.id.text_input_layout_name)).getEditText().setText("VAT");
        EditText rate = ((TextInputLayout) tax.findViewById(R.id.text_input_layout_percentage)).getEditText();
        // Appending one character at a time runs the rate's input filter on each keystroke, so the
        // final '5' is dropped and "7.25" remains.
        for (char c : "7.255".toCharArray()) rate.append(String.valueOf(c));
        assertEquals("7.25", rate.getText().toString());
        // The tax type is chosen by its label text, through option().
        option(tax.findViewById(R.id.radio_group_type), R.string.tax_type_on_total).performClick();
        tax.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wizard.settle();
        // The dialog must have closed after the positive button was pressed.
        assertFalse(tax.isShowing());
        // $57.50 + 7.25 % ($4.16).
        assertTrue(Wizard.waitFor(() -> "$61.66".equals(total(wizard))));
        Map<String, Object> storedTax = stored("tax_rates", DocumentManager.documentId);
        // The tax rate document shares the invoice's id. 725 stands for 7.25 %.
        assertEquals(725L, storedTax.get("rate"));
        assertEquals("ON_TOTAL", storedTax.get("taxType"));

        // A discount on the total is a PRO feature: without a subscription the switch stays off.
        discountSwitch(wizard).performClick();
        Wizard.settle();
        assertFalse(((CompoundButton) discountSwitch(wizard)).isChecked());
        assertFalse(wizard.findViewById(R.id.total_discount_container).isShown());

        // With the Pro entitlement active, the same tap opens the discount form.
        Purchases.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
        discountSwitch(wizard).performClick();
        Wizard.settle();
        View form = wizard.findViewById(R.id.total_discount_container);
        assertTrue(Wizard.waitFor(form::isShown));
        EditText name = ((TextInputLayout) form.findViewById(R.id.text_input_discount_name)).getEditText();
        name.setText("Loyalty");
        TextInputLayout value = form.findViewById(R.id.text_input_discount_value);
        // An amount must stay under the subtotal ($57.50).
        value.getEditText().setText("57.50");
        Wizard.settle();
        assertEquals(wizard.getString(R.string.invalid_entry), String.valueOf(value.getError()));
        // $19.99 off, kept to the cent and taxed after: $37.51 + $2.71.
        value.getEditText().setText("19.99");
        // 57.50 - 19.99 = 37.51, and 7.25 % of that is 2.719..., which rounds down to 2.71. 37.51
        // + 2.71 = 40.22.
        assertTrue(Wizard.waitFor(() -> "$40.22".equals(total(wizard))));
        // A valid value clears the earlier error.
        assertNull(value.getError());
        // The discount is stored in its own collection and reached through the invoice document's
        // discountId. Its amount is 1999 cents.
        assertEquals(1999L, stored("discounts", (String) stored("documents", DocumentManager.documentId).get("discountId")).get("discountValue"));

        // Switching the discount off takes it off the invoice again.
        discountSwitch(wizard).performClick();
        assertTrue(Wizard.waitFor(() -> "$61.66".equals(total(wizard))));
        // Turning the discount off clears discountId to an empty string, and the total returns to
        // the taxed 61.66.
        AppRun.assertSoon("", () -> stored("documents", DocumentManager.documentId).get("discountId"));

        // Back on, as a percentage (under 100): 10 % of $57.50 off, then the tax: $51.75 + $3.75.
        discountSwitch(wizard).performClick();
        Wizard.settle();
        name.setText("Seasonal");
        // Changes the discount type from an amount to a percentage, so the value is now read as a
        // percent.
        option(form.findViewById(R.id.radio_button_discount_type), R.string.hint_payment_percent).performClick();
        // 100 % is rejected as well, so a percentage must be below 100.
        value.getEditText().setText("100");
        Wizard.settle();
        assertEquals(wizard.getString(R.string.invalid_entry), String.valueOf(value.getError()));
        value.getEditText().setText("10");
        // 10 % of 57.50 is 5.75, leaving 51.75. 7.25 % of that is 3.751875, which rounds down to
        // 3.75, and 51.75 + 3.75 = 55.50.
        assertTrue(Wizard.waitFor(() -> "$55.50".equals(total(wizard))));

        // The review step's summary shows the same totals.
        Wizard.tap(wizard, R.id.button_next);
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment
                && Wizard.isShown(wizard, R.id.text_input_layout_date)));
        Wizard.toReview(wizard);
        View summary = wizard.findViewById(R.id.document_summary_fragment_container);
        // The summary loads asynchronously, so the wait is for the final total before its texts
        // are read.
        assertTrue(Wizard.waitFor(() -> shownTexts(summary).contains("$55.50")));
        List<String> shown = shownTexts(summary);
        // Subtotal, discount name, the discount as a negative amount, the tax label with its rate,
        // and the tax amount.
        for (String text : new String[]{"$57.50", "Seasonal", "-$5.75", "Tax rate (7.25%)", "$3.75"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    // ---- the way there ----

    /** A new invoice for a new client with Copper pipe ($12.50) and Labour ($45.00) chosen from the catalogue. */
    private static DocumentActivity toLineItems() throws Exception {
        // The catalogue is seeded before the invoice is created, so the selection step lists both
        // items. Prices are given in cents.
        MainActivity home = Wizard.home();
        Wizard.addCatalogItem("Copper pipe", 1250, 1);
        Wizard.addCatalogItem("Labour", 4500, 1);
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        Wizard.addNewClient(wizard, "Bob Builder", "bob@example.com");
        // The enabled Next button appears only once a client has been chosen.
        assertTrue("the new client chosen", Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.button_next_enabled)));
        Wizard.tap(wizard, R.id.button_next_enabled);
        assertTrue("the catalogue is listed", Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.recyclerview_select_item)
                && lines(wizard).getChildCount() == 2));
        // Each of the first two rows is selected through its unselected button. Settling after
        // each tap lets that selection finish before the next row is touched.
        for (int i = 0; i < 2; i++) {
            lines(wizard).getChildAt(i).findViewById(R.id.image_button_unselected).performClick();
            Wizard.settle();
        }
        Wizard.tap(wizard, R.id.button_next_enabled);
        // The wait covers the step change, both rows and the 57.50 sum together.
        assertTrue("both lines listed", Wizard.waitFor(() -> Wizard.step(wizard) instanceof LineItemFragment
                && lines(wizard).getChildCount() == 2 && "$57.50".equals(total(wizard))));
        return wizard;
    }

    private static DocumentActivity toPaymentOptions(DocumentActivity wizard) {
        // Moves on from the line-item step.
        Wizard.tap(wizard, R.id.button_next_enabled);
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof PaymentOptionsFragment));
        return wizard;
    }

    private static RecyclerView lines(Activity wizard) {
        // The selection step and the line-item step use the same RecyclerView id, so this helper
        // serves both.
        return wizard.findViewById(R.id.recyclerview_select_item);
    }

    private static View line(Activity wizard, String name) {
        RecyclerView list = lines(wizard);
        // Only rows bound as children are searched. A name that is not bound fails the test
        // instead of returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.text_view_name)).getText().toString())) return row;
        }
        throw new AssertionError("no line " + name);
    }

    private static String amount(View row) {
        return ((TextView) row.findViewById(R.id.text_view_amount_value)).getText().toString();
    }

    /** The running total in the wizard's toolbar. */
    private static String total(Activity wizard) {
        return Wizard.text(wizard, R.id.text_view_selected_item_total);
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects only TextViews that are shown, depth-first in child order. Hidden summary rows
        // therefore never match.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static View discountSwitch(Activity wizard) {
        ViewGroup row = wizard.findViewById(R.id.linear_layout_discount_on_totals);
        // The switch is taken to be the last child of the discount-on-totals row.
        return row.getChildAt(row.getChildCount() - 1);
    }

    /**
     * Matches the button's text against the string resource. Every child must be a RadioButton, or
     * the cast fails.
     */
    private static RadioButton option(ViewGroup group, int label) {
        String text = group.getContext().getString(label);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (text.contentEquals(button.getText())) return button;
        }
        throw new AssertionError("no option " + text);
    }

    /** The EditText inside the form row with that id. */
    private static EditText edit(Activity wizard, int row) {
        // Returns the first EditText in the row, looking inside a TextInputLayout for its field.
        ViewGroup group = wizard.findViewById(row);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextInputLayout) child = ((TextInputLayout) child).getEditText();
            if (child instanceof EditText) return (EditText) child;
        }
        throw new AssertionError("no field in " + row);
    }

    private static Map<String, Object> lineItem(String name) {
        // Returns null when no line document has that name; callers use this to confirm a removal.
        return named("lineitems", name);
    }

    private static Map<String, Object> catalogueItem(String name) {
        // Unlike lineItem, a missing catalogue item fails the test here.
        Map<String, Object> item = named("items", name);
        assertNotNull("catalogue item " + name, item);
        return item;
    }

    private static Map<String, Object> named(String collection, String name) {
        // getResult is read without waiting, so the query's task must already be complete. If
        // names repeat, the first match wins.
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("user_data")
                .document(AppRun.uid()).collection(collection).get().getResult().getDocuments()) {
            if (name.equals(doc.getString("name"))) return doc.getData();
        }
        return null;
    }

    private static Map<String, Object> stored(String collection, String id) {
        // Reads a single document by id and fails if it does not exist or has no data.
        Map<String, Object> data = FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection(collection).document(id).get().getResult().getData();
        assertNotNull(collection + "/" + id, data);
        return data;
    }
}
