/*
 * Robolectric tests that change the Settings screens through SettingsRun helpers and then check
 * two things: the values read back from the user's stored settings, and what a new invoice made
 * with the wizard takes from them. Each test starts at Wizard.home(), opens Settings from the
 * drawer and moves between pages by tapping rows by their visible label. It finishes the settings
 * activity before starting an invoice with Wizard.newInvoiceFromHome. Stored data is read with
 * userSetting, stored or Wizard.storedDocument, usually after Wizard.waitFor has seen the write
 * land.
 */
package com.ixdenor.contractor.settings;

import android.app.Activity;
import android.widget.RadioButton;

import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.wizard.Wizard;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.document.DocumentManager;

import static com.ixdenor.contractor.settings.SettingsRun.back;
import static com.ixdenor.contractor.settings.SettingsRun.editPreference;
import static com.ixdenor.contractor.settings.SettingsRun.findText;
import static com.ixdenor.contractor.settings.SettingsRun.stored;
import static com.ixdenor.contractor.settings.SettingsRun.summaryOf;
import static com.ixdenor.contractor.settings.SettingsRun.switchOn;
import static com.ixdenor.contractor.settings.SettingsRun.tap;
import static com.ixdenor.contractor.settings.SettingsRun.text;
import static com.ixdenor.contractor.settings.SettingsRun.userSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Document settings (numbering, footer message, payment terms) used by new
 * documents, and the payment preferences (cheques and bank transfers, which a new invoice takes; default
 * bank details offered on a new invoice, card payments through Stripe).
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSettingsTest {

    /**
     * Returns the Settings activity itself, not a new screen: the Documents page and its sub-pages
     * open inside it, so later taps, edits and summaryOf calls all go to this one activity.
     */
    private static Activity openDocumentSettings(MainActivity home) throws ClassNotFoundException {
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        tap(settings, "Documents");
        return settings;
    }

    @Test
    public void numberingFooterAndPaymentTermsAreUsedByTheNextNewInvoice() throws Exception {
        MainActivity home = Wizard.home();
        Activity settings = openDocumentSettings(home);
        tap(settings, "Numbering");
        editPreference(settings, "Invoice number prefix", "JOB-");
        editPreference(settings, "Next invoice number", "100");
        assertEquals("JOB-", summaryOf(settings, "Invoice number prefix"));
        assertEquals("100", summaryOf(settings, "Next invoice number"));
        // A cleared number is not taken: the page goes on showing (and new invoices using) 100.
        editPreference(settings, "Next invoice number", "");
        assertEquals("100", summaryOf(settings, "Next invoice number"));
        back(settings);
        tap(settings, "Footer message");
        editPreference(settings, "Invoice footer", "Thank you for your business");
        back(settings);
        tap(settings, "Payment terms");
        tap(settings, "Within 30 days");
        back(settings);
        // They are kept: the pages show them again.
        tap(settings, "Payment terms");
        assertTrue(((RadioButton) SettingsRun.row(settings, "Within 30 days")).isChecked());
        assertFalse(((RadioButton) SettingsRun.row(settings, "Due on receipt")).isChecked());
        back(settings);
        tap(settings, "Footer message");
        assertEquals("Thank you for your business", summaryOf(settings, "Invoice footer"));
        // Settings is closed before the invoice is made, so the wizard starts again from the home
        // screen.
        settings.finish();

        Wizard.addCatalogItem("Labour", 4000, 1);
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        // The document is read right after the wizard opens, before any client or step is chosen,
        // so number and due date must already be set when the invoice is created.
        Map<String, Object> invoice = Wizard.storedDocument();
        assertEquals("JOB-100", invoice.get("invoiceNumber"));
        long created = ((Number) invoice.get("createdAt")).longValue();
        // Due span is expireDate minus createdAt; 30 days is 2,592,000,000 ms, and toDays
        // truncates, so any span from exactly 30 days up to just under 31 passes.
        long dueIn = ((Number) invoice.get("expireDate")).longValue() - created;
        assertEquals(30, TimeUnit.MILLISECONDS.toDays(dueIn));
        // The review step shows them.
        Wizard.addNewClient(wizard, "Carla Client", "carla@example.com");
        Wizard.toDetails(wizard);
        Wizard.toReview(wizard);
        assertEquals("JOB-100", Wizard.reviewNumber(wizard));
        assertEquals("Thank you for your business", Wizard.reviewFooter(wizard));
        // The expected end date is createdAt plus 30 days, formatted with the default locale's
        // date format, so it matches whatever locale the test runs under.
        assertEquals(DateFormat.getDateInstance().format(new Date(created + TimeUnit.DAYS.toMillis(30))),
                Wizard.reviewEndDate(wizard));
    }

    @Test
    public void defaultBankInfoIsSavedAndOfferedOnANewInvoice() throws Exception {
        MainActivity home = Wizard.home();
        Purchases.Companion.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        tap(settings, "Payments");
        tap(settings, "Default bank details");
        AppRun.type(settings, R.id.text_input_layout_account_holder, "Ann's Plumbing LLC");
        AppRun.type(settings, R.id.text_input_layout_bank_name, "First Bank");
        AppRun.type(settings, R.id.text_input_layout_routing_number, "121000358");
        AppRun.type(settings, R.id.text_input_layout_account_number, "12345678");
        tap(settings, "Save");

        // waitFor only reports that the setting exists, so the map is fetched again on the next
        // line to read its fields.
        Wizard.waitFor(() -> userSetting("default_bank_info") != null);
        Map<String, Object> bank = userSetting("default_bank_info");
        assertEquals("Ann's Plumbing LLC", bank.get("accountHolder"));
        assertEquals("First Bank", bank.get("bankName"));
        // Read through Number, so the check passes whichever boxed numeric type the store returns,
        // Long or Integer.
        assertEquals(121000358L, ((Number) bank.get("routingNumber")).longValue());
        assertEquals(12345678L, ((Number) bank.get("accountNumber")).longValue());

        // Leaving the page and opening it again shows the fields filled from what was saved, not
        // from what was typed.
        back(settings);
        tap(settings, "Default bank details");
        assertEquals("First Bank", text(settings, R.id.text_input_layout_bank_name));
        assertEquals("12345678", text(settings, R.id.text_input_layout_account_number));
        settings.finish();

        // A new invoice that accepts bank transfers gets the default bank details.
        Wizard.addCatalogItem("Labour", 4000, 1);
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        Wizard.addNewClient(wizard, "Carla Client", "carla@example.com");
        Wizard.toPaymentOptions(wizard);
        Wizard.settle();
        // switchIn finds the switch inside the bank transfer row of the payment options step;
        // clicking it turns bank transfers on for this invoice.
        SettingsRun.switchIn(wizard, R.id.linear_layout_bank_transfer).performClick();
        // The backend's bank record and the document's bank option are written one after the other.
        assertTrue(Wizard.waitFor(() -> stored(bankInfoPath()) != null
                && Boolean.TRUE.equals(Wizard.storedDocument().get("bankPaymentEnabled"))));
        // Values offered on the invoice are the ones typed on the Default bank details page; the
        // routing number is not checked here.
        Map<String, Object> offered = stored(bankInfoPath());
        assertEquals("Ann's Plumbing LLC", offered.get("accountHolder"));
        assertEquals("First Bank", offered.get("bankName"));
        assertEquals(12345678L, ((Number) offered.get("accountNumber")).longValue());
        assertEquals(Boolean.TRUE, Wizard.storedDocument().get("bankPaymentEnabled"));
    }

    /**
     * Keyed by DocumentManager.documentId, so it names the bank record of the document the wizard
     * is editing and only makes sense once that document exists.
     */
    private static String bankInfoPath() {
        return "user_data/" + AppRun.uid() + "/bank_info/" + DocumentManager.documentId;
    }

    @Test
    public void paymentPreferencesAreStoredUsedByANewInvoiceAndCardPaymentsGoToStripe() throws Exception {
        MainActivity home = Wizard.home();
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        tap(settings, "Payments");
        // The payee can be set only once cheques are accepted.
        assertFalse(SettingsRun.row(settings, "Make checks payable to").isEnabled());
        // Turning cheques on is what enables the payee row edited next.
        tap(settings, "Check");
        editPreference(settings, "Make checks payable to", "Ann Builder");
        tap(settings, "Accept bank transfers");

        // Waits only for the last switch tapped; the cheque settings written before it are then
        // asserted without waiting.
        Wizard.waitFor(() -> userSetting("payment_settings") != null && Boolean.TRUE.equals(userSetting("payment_settings").get("bankTransferEnabled")));
        Map<String, Object> payments = userSetting("payment_settings");
        assertEquals(Boolean.TRUE, payments.get("checkPaymentEnabled"));
        assertEquals("Ann Builder", payments.get("makeCheckPayableTo"));
        assertEquals(Boolean.TRUE, payments.get("bankTransferEnabled"));
        back(settings);
        tap(settings, "Payments");
        // switchOn reads the row's switch after the Payments page is reopened, so it shows the
        // stored state.
        assertTrue(switchOn(settings, "Check"));
        assertEquals("Ann Builder", summaryOf(settings, "Make checks payable to"));
        assertTrue(switchOn(settings, "Accept bank transfers"));

        tap(settings, "Accept credit cards");
        tap(settings, "Connect with Stripe");
        // The Stripe screen is only checked as the next intent Settings started; the activity
        // itself is not launched.
        assertEquals(ConnectWithStripeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.finish();

        // A subscriber's new invoice takes cheques payable to Ann Builder and bank transfers.
        Purchases.Companion.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
        Wizard.addCatalogItem("Labour", 4000, 1);
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        // Cheque and bank options are copied into the invoice when it is created, before the
        // payment options step is reached.
        Map<String, Object> invoice = Wizard.storedDocument();
        assertEquals(Boolean.TRUE, invoice.get("checkPaymentEnabled"));
        assertEquals("Ann Builder", invoice.get("checkPayeeName"));
        assertEquals(Boolean.TRUE, invoice.get("bankPaymentEnabled"));
        Wizard.addNewClient(wizard, "Carla Client", "carla@example.com");
        Wizard.toPaymentOptions(wizard);
        // Waits until the cheque switch shows checked; the bank transfer switch is read once,
        // straight after.
        assertTrue(Wizard.waitFor(() -> SettingsRun.switchIn(wizard, R.id.linear_layout_check).isChecked()));
        assertTrue(SettingsRun.switchIn(wizard, R.id.linear_layout_bank_transfer).isChecked());
    }
}
