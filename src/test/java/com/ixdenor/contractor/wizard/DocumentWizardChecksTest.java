/*
 * Robolectric tests that drive the document wizard through the Wizard helper and check that its
 * steps refuse bad input. One test submits the new-client form repeatedly, asserting each field
 * error in turn, then checks that no client path was stored and the document's clientId stays
 * empty. The other test picks a client added through addClientWithoutContact, walks to review, and
 * checks that saving is blocked with a toast.
 */
package com.ixdenor.contractor.wizard;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the wizard's steps check before they go on, and what the user is told. */
@RunWith(RobolectricTestRunner.class)
public class DocumentWizardChecksTest {

    @Test
    public void newClientNeedsANameAndAValidEmail() throws Exception {
        DocumentActivity wizard = Wizard.newEstimateFromHome(Wizard.home());
        Wizard.tap(wizard, R.id.button_add_client);

        // An empty form is rejected on the name first, and the email error is asserted only once a
        // name is typed, so the checks run name before email.
        Wizard.tap(wizard, R.id.button_save_client);
        TextInputLayout name = wizard.findViewById(R.id.text_input_layout_name);
        assertEquals(wizard.getString(R.string.error_required_field), String.valueOf(name.getError()));

        AppRun.type(wizard, R.id.edit_text_name, "Bob Builder");
        Wizard.tap(wizard, R.id.button_save_client);
        TextInputLayout email = wizard.findViewById(R.id.text_input_layout_email_client);
        assertEquals(wizard.getString(R.string.error_required_field), String.valueOf(email.getError()));

        // "bob@" is present but malformed, so the same layout's error changes from required-field
        // to invalid-address.
        AppRun.type(wizard, R.id.edit_text_email_client, "bob@");
        Wizard.tap(wizard, R.id.button_save_client);
        assertEquals(wizard.getString(R.string.invalid_email_address), String.valueOf(email.getError()));
        // The country box keeps its own value: typing a country leaves the e-mail as typed.
        ((TextInputLayout) wizard.findViewById(R.id.text_input_layout_country)).getEditText().setText("Canada");
        Wizard.settle();
        assertEquals("bob@", Wizard.text(wizard, R.id.edit_text_email_client));

        // Nothing was saved: the form stays, no client is stored or attached.
        assertTrue(Wizard.step(wizard) instanceof AddClientToDocumentFragment);
        // Any stored path containing "/clients/" would mean the client save went through.
        assertTrue(FirebaseFirestore.documentsForTest().stream().noneMatch(path -> path.contains("/clients/")));
        // With no client attached, the stored clientId is an empty string, not null.
        assertEquals("", Wizard.storedDocument().get("clientId"));
    }

    @Test
    public void documentWhoseClientHasNoEmailOrPhoneCannotBeSaved() throws Exception {
        MainActivity home = Wizard.home();
        Wizard.addCatalogItem("Paint", 1250, 1);
        Wizard.addClientWithoutContact("Dan Nocontact");
        DocumentActivity wizard = Wizard.newEstimateFromHome(home);
        Wizard.selectFirstClient(wizard);
        Wizard.toDetails(wizard);
        Wizard.toReview(wizard);

        // Review shows the disabled save button in place of the real one.
        assertFalse(Wizard.isShown(wizard, R.id.button_save));
        Wizard.tap(wizard, R.id.button_save_disabled);
        // The toast is client_not_selected even though a client was picked, so the check counts a
        // client without contact as no client.
        assertEquals(wizard.getString(R.string.client_not_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(wizard.isFinishing());
        assertEquals("BLANK", Wizard.storedDocument().get("status"));
    }
}
