/*
 * Robolectric tests for the wizard's payment options step, each starting from
 * Pay.toPaymentOptions; subscriber tests call Pay.subscribe only after the step is open. Each
 * choice is checked on screen, then in what Pay.stored returns for a kept section (a map of
 * fields, or null when nothing is kept, with money as long cents), then again after leaving and
 * reopening the step, and finally in the review summary or in the PDF text from Pay.previewPdf.
 * Getting to the review takes the Next button, a wait for DocumentInfoFragment and
 * Wizard.toReview, the sequence reopenSchedule and twoPartsInTheReview build on. Paid state is
 * also followed into the device's transaction_summary table and the home invoice list.
 */
package com.ixdenor.contractor.payments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.functions.FirebaseFunctions;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.wizard.Wizard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import app.document.DocumentManager;
import app.payment.bankinfo.BankAccountInfoDialogFragment;
import app.subscription2.SubscriptionRequiredDialog;

import static com.ixdenor.contractor.payments.Pay.inRow;
import static com.ixdenor.contractor.payments.Pay.stored;
import static com.ixdenor.contractor.payments.Pay.switchIn;
import static com.ixdenor.contractor.sync.SyncRun.queryOne;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment options step of the document wizard (a new $100.00 invoice): deposit, payment
 * schedule, bank transfer details, mark as paid, card payments through Stripe, and the subscriber gate
 * on the PRO options.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsTest {

    /**
     * A deposit not below the total is refused; a smaller one is kept to the cent, shown again when the
     * step is opened again, and in the review's totals.
     */
    @Test
    public void depositAtOrAboveTheTotalIsRefused_aSmallerOneIsKeptToTheCentAndShownInTheTotals() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        // switchIn finds the switch inside the deposit row; turning it on reveals the deposit
        // input, which is waited for.
        switchIn(wizard, R.id.linear_layout_request_deposit).performClick();
        assertTrue(Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.text_input_deposit_value)));
        // The information line shows the total the deposit is measured against.
        assertEquals("Total: $100.00", Wizard.text(wizard, R.id.text_view_information));

        // 100 equals the $100.00 total, so the input shows an error and nothing is kept under
        // deposits.
        AppRun.type(wizard, R.id.text_input_deposit_value, "100");
        Wizard.settle();
        TextInputLayout depositBox = wizard.findViewById(R.id.text_input_deposit_value);
        assertEquals("Invalid entry", String.valueOf(depositBox.getError()));
        assertNull(stored("deposits"));

        // 64.35 is below the total, so the error clears and the value is kept in cents: 64.35 ×
        // 100 = 6435, as a long.
        AppRun.type(wizard, R.id.text_input_deposit_value, "64.35");
        Wizard.settle();
        assertNull(depositBox.getError());
        // Polled because the stored section may still be null right after typing.
        AppRun.assertSoon(6435L, () -> stored("deposits") == null ? null : stored("deposits").get("depositValue"));

        // Leaving the step and coming back shows the deposit as kept.
        Wizard.tap(wizard, R.id.button_next);
        // Going forward to the info step and back with the back dispatcher reloads the options
        // step; the input must read 64.35 again and the stored value must still be 6435 after that
        // reload.
        Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment);
        wizard.getOnBackPressedDispatcher().onBackPressed();
        AppRun.assertSoon("64.35", () -> Wizard.step(wizard) instanceof PaymentOptionsFragment ? Wizard.text(wizard, R.id.text_input_deposit_value) : null);
        Wizard.settle();
        assertEquals(6435L, stored("deposits").get("depositValue"));

        Wizard.tap(wizard, R.id.button_next);
        Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment);
        Wizard.toReview(wizard);
        View summary = wizard.findViewById(R.id.document_summary_fragment_container);
        // Waiting on the deposit first lets the summary fill; valueBeside reads the text laid out
        // next to a label.
        Wizard.waitFor(() -> "$64.35".equals(Pay.valueBeside(summary, R.id.text_view_deposit_label)));
        assertEquals("$100.00", Pay.valueBeside(summary, R.id.text_view_total_label));
        assertEquals("$64.35", Pay.valueBeside(summary, R.id.text_view_deposit_label));
        assertTrue(summary.findViewById(R.id.text_view_deposit_label).isShown());
        // With nothing paid, the overdue mark is shown; the mark-paid test checks the opposite.
        assertTrue("the unpaid invoice is marked overdue", Pay.overdueMark(summary).isShown());
    }

    /**
     * A subscriber splits the $100.00 into payments typed to the cent, in rows laid out on the screen;
     * the schedule is kept, shown again, and listed with its parts' names and amounts in the review.
     */
    @Test
    public void subscriberAddsAPaymentSchedule_keptToTheCentAndListedInTheReview() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        Pay.subscribe();
        // inRow returns the Button inside the schedule row; "Add" shows no schedule is kept yet.
        Button schedule = inRow(wizard, R.id.linear_layout_payment_schedule, Button.class);
        assertEquals("Add", schedule.getText().toString());
        schedule.performClick();
        Wizard.settle();
        assertTrue(Wizard.step(wizard) instanceof PaymentScheduleFragment);

        // Boxes from the first, second, third and tenth rows must each have a width above zero and
        // lie within 0..screenWidth horizontally, so no row spills off the screen.
        int screenWidth = wizard.getResources().getDisplayMetrics().widthPixels;
        for (int box : new int[]{R.id.text_input_layout_deposit_payment_value, R.id.text_input_layout_payment_amount_2,
                R.id.text_input_layout_payment_name_3, R.id.text_input_layout_payment_amount_10}) {
            View shown = wizard.findViewById(box);
            int[] at = new int[2];
            shown.getLocationOnScreen(at);
            assertTrue(shown.getResources().getResourceEntryName(box) + " at x=" + at[0] + ", " + shown.getWidth() + " px wide",
                    shown.getWidth() > 0 && at[0] >= 0 && at[0] + shown.getWidth() <= screenWidth);
        }
        // 19.99 + 79.99 = 99.98, so the remaining line reads 100.00 − 99.98 = $0.02; the save
        // below still accepts a schedule that falls short of the total.
        AppRun.type(wizard, R.id.text_input_layout_payment_amount_1, "19.99");
        AppRun.type(wizard, R.id.text_input_layout_payment_name_2, "Final payment");
        AppRun.type(wizard, R.id.text_input_layout_payment_amount_2, "79.99");
        Wizard.settle();
        assertEquals("Remaining: $0.02", Wizard.text(wizard, R.id.text_view_remaining_payment));
        // The Button in the footer row saves the schedule.
        inRow(wizard, R.id.linear_layout_footer, Button.class).performClick();
        Wizard.settle();

        assertTrue(Wizard.waitFor(() -> stored("payment_schedule") != null));
        Map<String, Object> kept = stored("payment_schedule");
        // Kept in cents (1999, 7999); the unused third part is kept as 0 and the type is "AMOUNT"
        // for money values.
        assertEquals(1999L, kept.get("value1"));
        assertEquals(7999L, kept.get("value2"));
        assertEquals("Final payment", kept.get("name2"));
        assertEquals(0L, kept.get("value3"));
        assertEquals("AMOUNT", kept.get("type"));
        reopenSchedule(wizard);
        AppRun.assertSoon("19.99", () -> Wizard.text(wizard, R.id.text_input_layout_payment_amount_1));
        assertEquals("79.99", Wizard.text(wizard, R.id.text_input_layout_payment_amount_2));

        wizard.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView parts = twoPartsInTheReview(wizard);
        // No name was typed for the first part, so the review shows "Payment 1" for it.
        assertEquals("Payment 1", ((TextView) parts.getChildAt(0).findViewById(R.id.text_view_name)).getText().toString());
        assertEquals("$19.99", Pay.valueBeside(parts.getChildAt(0), R.id.text_view_name));
        assertEquals("Final payment", ((TextView) parts.getChildAt(1).findViewById(R.id.text_view_name)).getText().toString());
        assertEquals("$79.99", Pay.valueBeside(parts.getChildAt(1), R.id.text_view_name));
    }

    /**
     * A subscriber splits the invoice in percent: parts over 100 % in all are refused; 40 % + 60 % is kept
     * in hundredths, shown again as percents, listed in the review and printed on the PDF.
     */
    @Test
    public void subscriberAddsAPercentSchedule_over100IsRefused_40And60AreKeptListedAndPrinted() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        Pay.subscribe();
        inRow(wizard, R.id.linear_layout_payment_schedule, Button.class).performClick();
        Wizard.settle();
        // The group's first child is the percent option; amounts typed after it are read as
        // percents.
        RadioButton percent = (RadioButton) ((RadioGroup) wizard.findViewById(R.id.radio_button_payment_type)).getChildAt(0);
        percent.performClick();
        AppRun.type(wizard, R.id.text_input_layout_payment_name_1, "Start");
        AppRun.type(wizard, R.id.text_input_layout_payment_amount_1, "40");
        Wizard.settle();
        // 100 − 40 leaves 60.0 %.
        assertEquals("Remaining: 60.0 %", Wizard.text(wizard, R.id.text_view_remaining_payment));
        AppRun.type(wizard, R.id.text_input_layout_payment_name_2, "End");
        // 40 + 70 = 110 exceeds 100, so the save shows the refusal dialog and nothing is kept.
        AppRun.type(wizard, R.id.text_input_layout_payment_amount_2, "70");
        Button save = inRow(wizard, R.id.linear_layout_footer, Button.class);
        save.performClick();
        Wizard.settle();
        assertEquals("The payment schedule is greater than the subtotal.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_text_message)).getText().toString());
        assertNull(stored("payment_schedule"));

        // The refusal dialog is dismissed before retrying; 40 + 60 makes exactly 100, leaving 0.0
        // %.
        ShadowDialog.getLatestDialog().dismiss();
        AppRun.type(wizard, R.id.text_input_layout_payment_amount_2, "60");
        Wizard.settle();
        assertEquals("Remaining: 0.0 %", Wizard.text(wizard, R.id.text_view_remaining_payment));
        save.performClick();
        Wizard.settle();
        assertTrue(Wizard.waitFor(() -> stored("payment_schedule") != null));
        Map<String, Object> kept = stored("payment_schedule");
        assertEquals("PERCENTAGE", kept.get("type"));
        // Percents are kept in hundredths: 40 → 4000 and 60 → 6000, with type "PERCENTAGE".
        assertEquals(4000L, kept.get("value1"));
        assertEquals(6000L, kept.get("value2"));
        reopenSchedule(wizard);
        // Reopened, the fields read 4000 / 100 and 6000 / 100 with two decimals, and the percent
        // option is still checked.
        AppRun.assertSoon("40.00", () -> Wizard.text(wizard, R.id.text_input_layout_payment_amount_1));
        assertEquals("60.00", Wizard.text(wizard, R.id.text_input_layout_payment_amount_2));
        assertTrue(((RadioButton) ((RadioGroup) wizard.findViewById(R.id.radio_button_payment_type)).getChildAt(0)).isChecked());

        wizard.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView parts = twoPartsInTheReview(wizard);
        assertEquals("Start", ((TextView) parts.getChildAt(0).findViewById(R.id.text_view_name)).getText().toString());
        assertEquals("40%", Pay.valueBeside(parts.getChildAt(0), R.id.text_view_name));
        assertEquals("60%", Pay.valueBeside(parts.getChildAt(1), R.id.text_view_name));
        String pdf = Pay.previewPdf(wizard);
        // The PDF text is matched with names and percents run together: "Start:40%End:60%".
        assertTrue(pdf, pdf.contains("Start:40%End:60%"));
    }

    /**
     * Bank details are refused while bank transfer is off; once it is on they are entered and kept, shown
     * again when the dialog is reopened, and printed on the invoice's PDF.
     */
    @Test
    public void bankDetailsAreRefusedWhileBankTransferIsOff_thenKeptShownAgainAndPrinted() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        Pay.subscribe();
        // With bank transfer off, the edit button only shows a toast and adds no dialog fragment.
        Wizard.tap(wizard, R.id.button_edit_bank_info);
        assertEquals("Bank payment is not enabled.", ShadowToast.getTextOfLatestToast());
        assertNull(wizard.getSupportFragmentManager().findFragmentByTag("Dialog"));

        // Turning it on is awaited twice: in the stored document and in the fragment's view model,
        // and only then is the edit button tapped again.
        switchIn(wizard, R.id.linear_layout_bank_transfer).performClick();
        Wizard.settle();
        AppRun.assertSoon(Boolean.TRUE, () -> Wizard.storedDocument().get("bankPaymentEnabled"));
        PaymentOptionsFragment options = Pay.options(wizard);
        Wizard.waitFor(() -> Boolean.TRUE.equals(options.getViewModel().bankPaymentEnabled.getValue()));
        Wizard.tap(wizard, R.id.button_edit_bank_info);
        assertTrue(wizard.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof BankAccountInfoDialogFragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        fill(dialog, R.id.text_input_layout_account_holder, "Ann Builder");
        fill(dialog, R.id.text_input_layout_bank_name, "First Bank");
        fill(dialog, R.id.text_input_layout_routing_number, "110000000");
        fill(dialog, R.id.text_input_layout_account_number, "123456789");
        fill(dialog, R.id.text_input_layout_iban, "GB33BUKB20201555555555");
        fill(dialog, R.id.text_input_layout_swift, "BUKBGB22");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wizard.settle();

        // The positive button closes the dialog and keeps the details under bank_info.
        assertFalse(dialog.isShowing());
        assertTrue(Wizard.waitFor(() -> stored("bank_info") != null));
        Map<String, Object> bank = stored("bank_info");
        assertEquals("Ann Builder", bank.get("accountHolder"));
        assertEquals("First Bank", bank.get("bankName"));
        // Routing and account numbers are kept as longs, while iban and swift stay strings.
        assertEquals(110000000L, bank.get("routingNumber"));
        assertEquals(123456789L, bank.get("accountNumber"));
        assertEquals("GB33BUKB20201555555555", bank.get("iban"));
        assertEquals("BUKBGB22", bank.get("swift"));

        Wizard.tap(wizard, R.id.button_edit_bank_info);
        AlertDialog reopened = (AlertDialog) ShadowDialog.getLatestDialog();
        // Polled because the reopened dialog's fields may fill after it shows.
        AppRun.assertSoon("First Bank", () -> shown(reopened, R.id.text_input_layout_bank_name));
        assertEquals("Ann Builder", shown(reopened, R.id.text_input_layout_account_holder));
        assertEquals("110000000", shown(reopened, R.id.text_input_layout_routing_number));
        assertEquals("123456789", shown(reopened, R.id.text_input_layout_account_number));
        assertEquals("GB33BUKB20201555555555", shown(reopened, R.id.text_input_layout_iban));
        assertEquals("BUKBGB22", shown(reopened, R.id.text_input_layout_swift));
        // The routing number cleared and saved again is kept as none (0), the rest as before.
        fill(reopened, R.id.text_input_layout_routing_number, "");
        reopened.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wizard.settle();
        AppRun.assertSoon(0L, () -> stored("bank_info").get("routingNumber"));
        assertEquals(123456789L, stored("bank_info").get("accountNumber"));

        Wizard.tap(wizard, R.id.button_next);
        Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment);
        Wizard.toReview(wizard);
        String pdf = Pay.previewPdf(wizard);
        // The routing number is left out of this list because it was cleared to 0 above.
        for (String printed : new String[]{"Ann Builder", "First Bank", "123456789", "GB33BUKB20201555555555", "BUKBGB22"}) {
            assertTrue(printed + " missing from the PDF:\n" + pdf, pdf.contains(printed));
        }
    }

    /** A subscriber marks the invoice paid: the app shows it paid and lists it among the paid invoices. */
    @Test
    public void invoiceMarkedPaidMovesToThePaidInvoices() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        Pay.subscribe();
        // The premium features block is shown before marking paid and must be hidden afterwards.
        assertTrue(Wizard.isShown(wizard, R.id.linear_layout_premium_features));
        switchIn(wizard, R.id.linear_layout_mark_paid).performClick();
        Wizard.settle();

        // Marking paid sets paid to true and status to "PAID" on the stored document.
        AppRun.assertSoon(Boolean.TRUE, () -> Wizard.storedDocument().get("paid"));
        assertEquals("PAID", Wizard.storedDocument().get("status"));
        assertTrue(Wizard.waitFor(() -> !Wizard.isShown(wizard, R.id.linear_layout_premium_features)));
        // Once the device has it paid, the review's totals do not mark it overdue.
        AppRun.assertSoon("1", () -> queryOne("SELECT isPaid FROM transaction_summary WHERE documentId = ?", DocumentManager.documentId));
        Wizard.tap(wizard, R.id.button_next);
        Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment);
        Wizard.toReview(wizard);
        View summary = wizard.findViewById(R.id.document_summary_fragment_container);
        assertTrue(Wizard.waitFor(() -> "$100.00".equals(Pay.valueBeside(summary, R.id.text_view_total_label))));
        // With isPaid set on the device, the same overdue mark the deposit test sees is hidden
        // here.
        assertFalse("the paid invoice is not marked overdue", Pay.overdueMark(summary).isShown());

        // Relaunching goes back to home, where the invoices list is opened from the drawer and
        // read through Pay.invoiceNumbers, expecting only INV-1.
        MainActivity home = (MainActivity) AppRun.relaunch();
        AppRun.openDrawerItem(home, AppRun.INVOICES);
        assertEquals(Arrays.asList("INV-1"), Pay.invoiceNumbers(home, 1));
    }

    /** An unpaid user's tap on "mark as paid" (a PRO option) shows the upgrade prompt and changes nothing. */
    @Test
    public void unpaidUserGetsTheUpgradePromptAndNothingChanges() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        // Recorded Firebase Functions calls are cleared so the empty check below covers only this
        // tap.
        FirebaseFunctions.clearForTest();
        switchIn(wizard, R.id.linear_layout_mark_paid).performClick();
        Wizard.settle();

        Fragment prompt = wizard.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(prompt instanceof SubscriptionRequiredDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // Nothing changes: the switch stays off, paid stays false and the premium block stays
        // shown.
        assertFalse(switchIn(wizard, R.id.linear_layout_mark_paid).isChecked());
        assertTrue(FirebaseFunctions.callsForTest().isEmpty());
        assertEquals(Boolean.FALSE, Wizard.storedDocument().get("paid"));
        assertTrue(Wizard.isShown(wizard, R.id.linear_layout_premium_features));
    }

    /**
     * A subscriber turns card payments on: the Stripe screen opens, "Connect" opens Stripe's onboarding
     * link, and the return from Stripe finds the account ready, closes the screen and turns card payments
     * on for the invoice.
     */
    @Test
    public void subscriberConnectsAStripeAccountToAcceptCards() throws Exception {
        DocumentActivity wizard = Pay.toPaymentOptions();
        Pay.subscribe();
        // The Stripe switch starts ConnectWithStripeActivity, which followNext returns.
        switchIn(wizard, R.id.linear_layout_stripe).performClick();
        Activity stripe = AppRun.followNext(wizard);
        assertTrue(stripe instanceof ConnectWithStripeActivity);

        Wizard.tap(stripe, R.id.button_connect_with_stripe);
        // Connect starts an ACTION_VIEW intent whose data is a Stripe onboarding link.
        Intent browser = shadowOf(stripe).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://connect.stripe.com/"));

        // The return from Stripe is a fresh ConnectWithStripeActivity started with the app's
        // return link as data; on setup it toasts, finishes, and the document's
        // stripePaymentEnabled becomes true.
        Intent back = new Intent(stripe, ConnectWithStripeActivity.class).setData(Uri.parse("https://ixdenor.page.link/stripe"));
        Activity returned = Robolectric.buildActivity(ConnectWithStripeActivity.class, back).setup().get();
        Wizard.settle();
        assertEquals("Connected with Stripe.", ShadowToast.getTextOfLatestToast());
        assertTrue(returned.isFinishing());
        AppRun.assertSoon(Boolean.TRUE, () -> Wizard.storedDocument().get("stripePaymentEnabled"));
    }

    /** From payment options, just after a save: the schedule's button reads "Edit" and opens the schedule again. */
    private static void reopenSchedule(DocumentActivity wizard) {
        assertTrue(Wizard.step(wizard) instanceof PaymentOptionsFragment);
        Button again = inRow(wizard, R.id.linear_layout_payment_schedule, Button.class);
        // Polled because the button's text changes from "Add" to "Edit" only after the saved
        // schedule reaches the options step.
        assertTrue(Wizard.waitFor(() -> "Edit".equals(again.getText().toString())));
        again.performClick();
        Wizard.settle();
    }

    /** Back on payment options, goes on to the review and waits for its schedule list to show two parts. */
    private static RecyclerView twoPartsInTheReview(DocumentActivity wizard) {
        // Waits for the options step after the back press, then goes Next, info step, review, and
        // waits until the schedule list has exactly two children.
        assertTrue(Wizard.waitFor(() -> Wizard.step(wizard) instanceof PaymentOptionsFragment));
        Wizard.tap(wizard, R.id.button_next);
        Wizard.waitFor(() -> Wizard.step(wizard) instanceof DocumentInfoFragment);
        Wizard.toReview(wizard);
        assertTrue(Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.recyclerview_payment_schedule)
                && ((RecyclerView) wizard.findViewById(R.id.recyclerview_payment_schedule)).getChildCount() == 2));
        return wizard.findViewById(R.id.recyclerview_payment_schedule);
    }

    /**
     * Sets the text of the EditText inside the dialog's TextInputLayout.
     */
    private static void fill(Dialog dialog, int layout, String text) {
        ((TextInputLayout) dialog.findViewById(layout)).getEditText().setText(text);
    }

    private static String shown(Dialog dialog, int layout) {
        // String.valueOf turns the field's text into a String, so an empty field reads "".
        return String.valueOf(((TextInputLayout) dialog.findViewById(layout)).getEditText().getText());
    }
}
