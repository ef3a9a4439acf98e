package com.ixdenor.contractor.settings;

import android.app.Activity;
import android.widget.RadioButton;

import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.wizard.Wizard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.ixdenor.contractor.settings.SettingsRun.back;
import static com.ixdenor.contractor.settings.SettingsRun.editPreference;
import static com.ixdenor.contractor.settings.SettingsRun.findText;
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
 * Issue 13 (J18, J19): document settings (numbering, footer message, payment terms) used by new
 * documents, and the payment preferences (cheques, bank transfers, default bank details, card
 * payments through Stripe).
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSettingsTest {

    private static Activity openDocumentSettings(MainActivity home) throws ClassNotFoundException {
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        tap(settings, "Documents");
        return settings;
    }

    @Test
    public void numberingSettingsNumberTheNextNewInvoice() throws Exception {
        MainActivity home = Wizard.home();
        Activity settings = openDocumentSettings(home);
        tap(settings, "Numbering");
        editPreference(settings, "Invoice number prefix", "JOB-");
        editPreference(settings, "Next invoice number", "100");

        assertEquals("JOB-", summaryOf(settings, "Invoice number prefix"));
        assertEquals("100", summaryOf(settings, "Next invoice number"));
        settings.finish();

        Wizard.newInvoiceFromHome(home);
        assertEquals("JOB-100", Wizard.storedDocument().get("invoiceNumber"));
    }

    @Test
    public void footerMessageAndPaymentTermsAreUsedByANewInvoice() throws Exception {
        MainActivity home = Wizard.home();
        Activity settings = openDocumentSettings(home);
        tap(settings, "Footer message");
        editPreference(settings, "Invoice footer", "Thank you for your business");
        back(settings);
        tap(settings, "Payment terms");
        tap(settings, "Within 30 days");
        back(settings);
        // Both are kept: the pages show them again.
        tap(settings, "Payment terms");
        assertTrue(((RadioButton) SettingsRun.row(settings, "Within 30 days")).isChecked());
        assertFalse(((RadioButton) SettingsRun.row(settings, "Due on receipt")).isChecked());
        back(settings);
        tap(settings, "Footer message");
        assertEquals("Thank you for your business", summaryOf(settings, "Invoice footer"));
        settings.finish();

        Wizard.newInvoiceFromHome(home);
        Map<String, Object> invoice = Wizard.storedDocument();
        assertEquals("Thank you for your business", invoice.get("footerMessage"));
        long dueIn = ((Number) invoice.get("expireDate")).longValue() - ((Number) invoice.get("createdAt")).longValue();
        assertEquals(30, TimeUnit.MILLISECONDS.toDays(dueIn));
    }

    @Test
    public void defaultBankInfoIsSavedAndShownAgain() throws Exception {
        MainActivity home = AppRun.startSignedIn();
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        tap(settings, "Payments");
        tap(settings, "Default bank details");
        AppRun.type(settings, R.id.text_input_layout_account_holder, "Ann's Plumbing LLC");
        AppRun.type(settings, R.id.text_input_layout_bank_name, "First Bank");
        AppRun.type(settings, R.id.text_input_layout_routing_number, "121000358");
        AppRun.type(settings, R.id.text_input_layout_account_number, "12345678");
        tap(settings, "Save");

        Map<String, Object> bank = userSetting("default_bank_info");
        assertEquals("Ann's Plumbing LLC", bank.get("accountHolder"));
        assertEquals("First Bank", bank.get("bankName"));
        assertEquals(121000358L, ((Number) bank.get("routingNumber")).longValue());
        assertEquals(12345678L, ((Number) bank.get("accountNumber")).longValue());

        back(settings);
        tap(settings, "Default bank details");
        assertEquals("First Bank", text(settings, R.id.text_input_layout_bank_name));
        assertEquals("12345678", text(settings, R.id.text_input_layout_account_number));
    }

    @Test
    public void paymentPreferencesAreStoredAndCardPaymentsGoToStripe() throws Exception {
        MainActivity home = AppRun.startSignedIn();
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        tap(settings, "Payments");
        // The payee can be set only once cheques are accepted.
        assertFalse(SettingsRun.row(settings, "Make checks payable to").isEnabled());
        tap(settings, "Check");
        editPreference(settings, "Make checks payable to", "Ann Builder");
        tap(settings, "Accept bank transfers");

        Map<String, Object> payments = userSetting("payment_settings");
        assertEquals(Boolean.TRUE, payments.get("checkPaymentEnabled"));
        assertEquals("Ann Builder", payments.get("makeCheckPayableTo"));
        assertEquals(Boolean.TRUE, payments.get("bankTransferEnabled"));
        back(settings);
        tap(settings, "Payments");
        assertTrue(switchOn(settings, "Check"));
        assertEquals("Ann Builder", summaryOf(settings, "Make checks payable to"));
        assertTrue(switchOn(settings, "Accept bank transfers"));

        tap(settings, "Accept credit cards");
        tap(settings, "Connect with Stripe");
        assertEquals(ConnectWithStripeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
