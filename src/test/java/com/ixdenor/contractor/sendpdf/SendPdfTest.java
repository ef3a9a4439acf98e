package com.ixdenor.contractor.sendpdf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import com.ixdenor.contractor.ui.settings.company.CompanyActivity;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.sync.SyncRun;
import com.ixdenor.contractor.wizard.Wizard;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.document.DocumentManager;
import app.dortatra.RequireCompanyInfoFragment;
import app.dortatra.SendEmailFragment;
import app.model.SentDocument;
import app.settings.SettingsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import subscription.FreeTrialDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Preview and send a saved estimate as a PDF, from a row of the estimate list. The estimate
 * (client Carl Cole, 4 x Copper pipe at $12.50) is made with the wizard for the preview, and stored
 * as the wizard stores it for the sending and its gates.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPdfTest {

    @Test
    public void previewOpensAPdfWithTheNumberClientLinesAndTotal() throws Exception {
        MainActivity home = estimateMadeWithTheWizard();
        // The preview must still produce a PDF when a photo record's file is missing.
        photoWhoseFileIsGone();
        SendPdfActivity send = openFromEstimateList(home, R.id.button_preview);
        // No free-trial or subscriber step: the PDF is made and handed to a viewer at once, without the lost photo.
        byte[] pdf = PdfText.pdfHandedToViewer(send);
        String text = PdfText.of(pdf);
        for (String shown : new String[]{"EST-1", "Carl Cole", "Ann Builds Ltd", "Copper pipe", "$12.50", "$50.00"}) {
            assertTrue(shown + " missing from the PDF:\n" + text, text.contains(shown));
        }
        // colourOf reads the fill colour set last before "Copper pipe" is drawn.
        assertEquals("the item name is drawn black, not in the table's light grey", "0 0 0", PdfText.colourOf(pdf, "Copper pipe"));
    }

    @Test
    public void emailInTheFreeTrialPutsTheMailWithThePdfInTheOutboxAndSpendsAToken() throws Exception {
        SendPdfActivity send = emailInTheFreeTrial(savedEstimate(true));

        File[] mails = new File(send.getFilesDir(), "firebase-standin/outbox").listFiles();
        assertEquals(1, mails.length);
        String mail = new String(Files.readAllBytes(new File(mails[0], "mail.txt").toPath()));
        assertTrue(mail, mail.contains("carl@example.com"));
        assertTrue(PdfText.of(Files.readAllBytes(new File(mails[0], "attachment.pdf").toPath())).contains("EST-1"));
        assertEquals(1, sentDocuments().size());
        // One free token is spent per send. The eleventh-send test shows the trial allows ten.
        assertEquals(9, freeTokens());
        // The Storage upload finishes after the success message, hence the wait.
        assertTrue("the PDF is kept in Storage", Wizard.waitFor(
                () -> FirebaseStorage.fileForTest("users/" + AppRun.uid() + "/estimates/EST-1.pdf").length() > 0));
    }

    @Test
    public void unpaidUserPastTheFreeTrialStopsAtTheSubscribeDialog() throws Exception {
        MainActivity home = savedEstimate(true);
        usedUpFreeTrial();
        SendPdfActivity send = subscribeDialog(openFromEstimateList(home, R.id.button_send));
        AlertDialog dialog = (AlertDialog) ((DialogFragment) send.getSupportFragmentManager().findFragmentByTag("Dialog")).getDialog();
        assertEquals(send.getString(R.string.free_trial_over_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertNull("no e-mail form behind it", send.findViewById(R.id.button_send_email));
        // Still only the ten from usedUpFreeTrial: nothing was sent.
        assertEquals(10, sentDocuments().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SubscriptionActivity.class.getName(), nextStarted(send).getComponent().getClassName());
    }

    @Test
    public void userWhoSignsUpAndSendsTenDocumentsStopsAtTheSubscribeDialogOnTheEleventh() throws Exception {
        MainActivity home = AppRun.signUpToHome();
        Wizard.startSyncServices();
        // A freshly signed-up user has no sync running yet, and savedEstimate waits for the sync
        // to bring the totals onto the device.
        savedEstimate(home(home, true));
        // Each send spends a token; the tenth spends the last.
        for (int i = 0; i < 10; i++) emailInTheFreeTrial(home);
        subscribeDialog(openFromEstimateList(home, R.id.button_send));
        // The eleventh send is blocked before anything is recorded.
        assertEquals(10, sentDocuments().size());
    }

    @Test
    public void subscriberPastTheFreeTrialGetsTheEmailForm() throws Exception {
        MainActivity home = savedEstimate(true);
        usedUpFreeTrial();
        // With the Pro entitlement the gate passes straight to the e-mail form, with no trial
        // dialog.
        Purchases.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
        SendPdfActivity send = openFromEstimateList(home, R.id.button_send);
        assertTrue("no e-mail form", Wizard.waitFor(() -> Wizard.isShown(send, R.id.button_send_email)));
        assertTrue(send.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof SendEmailFragment);
    }

    @Test
    public void userWithoutCompanyInfoIsSentToFillItInFirst() throws Exception {
        MainActivity home = savedEstimate(false);
        SendPdfActivity send = openFromEstimateList(home, R.id.button_send);
        MaterialDialog ask = materialDialog(send, send.getString(R.string.add_company_info));
        assertEquals(send.getString(R.string.add_company_info_reason),
                ((TextView) ask.findViewById(R.id.md_text_message)).getText().toString());
        assertTrue(send.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof RequireCompanyInfoFragment);
        ask.findViewById(R.id.md_button_positive).performClick();
        assertEquals(CompanyActivity.class.getName(), nextStarted(send).getComponent().getClassName());
        assertNull(send.findViewById(R.id.button_send_email));
    }

    // --- helpers

    /** A signed-in user on the home screen, with or without a complete company profile. */
    private static MainActivity home(boolean companyInfo) throws Exception {
        return home(Wizard.home(), companyInfo);
    }

    private static MainActivity home(MainActivity home, boolean companyInfo) {
        if (companyInfo) {
            // As Settings > Company info saves it: the four fields a complete profile needs.
            FirebaseFirestore.getInstance().collection("companies").document(AppRun.uid()).set(map(
                    "ownerName", "Ann Builder", "companyName", "Ann Builds Ltd",
                    "companyEmail", "office@annbuilds.com", "phoneNumber", "555-0100"), SetOptions.merge());
        }
        return home;
    }

    /** A user whose estimate EST-1 (client Carl Cole, 4 x Copper pipe at $12.50) the wizard made and saved. */
    private static MainActivity estimateMadeWithTheWizard() throws Exception {
        MainActivity home = home(true);
        Wizard.addCatalogItem("Copper pipe", 1250, 4);
        DocumentActivity wizard = Wizard.newEstimateFromHome(home);
        Wizard.addNewClient(wizard, "Carl Cole", "carl@example.com");
        Wizard.toDetails(wizard);
        Wizard.toReview(wizard);
        Wizard.tap(wizard, R.id.button_save);
        assertTrue(Wizard.waitFor(wizard::isFinishing));
        // Consumes the wizard's start from home, so followNext later finds the send screen rather
        // than the wizard.
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    /** A photo record of the wizard's estimate whose file is no longer on the device. */
    private static void photoWhoseFileIsGone() {
        // The id of the document the wizard just saved.
        String documentId = DocumentManager.documentId;
        FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("attachments")
                .document(documentId).collection("photos").document("p1").set(map("id", "p1", "documentId", documentId,
                        "localFilePath", "content://com.ixdenor.contractor.provider/files/JPEG_gone.jpg",
                        "fileName", "JPEG_gone.jpg", "createdAt", System.currentTimeMillis()));
    }

    /**
     * The same estimate stored where the wizard's save leaves it (user_data/{uid}: the client, the
     * document the createDocument function numbered, its line item); the backend's triggers price it
     * and the sync copies it into Room. Quicker than driving the wizard again.
     */
    private static MainActivity savedEstimate(boolean companyInfo) throws Exception {
        return savedEstimate(home(companyInfo));
    }

    private static MainActivity savedEstimate(MainActivity home) {
        String uid = AppRun.uid();
        long now = System.currentTimeMillis();
        DocumentReference user = FirebaseFirestore.getInstance().collection("user_data").document(uid);
        user.collection("clients").document("c-carl").set(map("clientId", "c-carl", "name", "Carl Cole",
                "email", "carl@example.com", "phoneNumber", "", "companyName", "", "streetAddress1", "",
                "streetAddress2", "", "streetAddress3", "", "city", "", "state", "", "postalCode", "", "country", "",
                "cityCountry", "", "combinedAddress", "", "stateZip", "", "note", "", "createdAt", now, "modifiedAt", now));
        // The line item first: the backend then writes the document's totals once, when the document comes
        // (the local copies of two quick summaries are saved on parallel IO threads, and the older may land last).
        user.collection("lineitems").document("l1").set(map("lineItemId", "l1", "documentId", "e1", "uid", uid,
                "itemId", "item-copper-pipe", "name", "Copper pipe", "description", "", "price", 1250, "quantity", 4,
                "unit", "", "taxable", false, "itemType", "MATERIAL", "discountId", "", "timeAddedToCart", now,
                "modifiedAt", now));
        user.collection("documents").document("e1").set(map("documentId", "e1", "uid", uid,
                "documentType", "ESTIMATE", "status", "SAVED", "estimateNumber", "EST-1", "invoiceNumber", "",
                "clientId", "c-carl", "createdAt", now, "modifiedAt", now, "expireDate", now + 7 * 86_400_000L,
                "projectName", "", "discountId", "", "messageToClient", "", "showFooterMessage", true,
                "footerMessage", "", "showThankYouMessage", true, "thankYouMessage", "", "paid", false,
                "checkPayeeName", "", "pdfUrl", "", "stripePaymentEnabled", false, "checkPaymentEnabled", false,
                "bankPaymentEnabled", false));
        // The send screen reads the totals once: wait until the sync has brought them onto the device.
        assertTrue("no $50.00 total on the device", Wizard.waitFor(() -> "5000".equals(SyncRun.queryOne("SELECT totalAmount FROM transaction_summary WHERE documentId = ?", "e1"))));
        return home;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Takes the arguments in key/value pairs. An odd count throws, and a repeated key keeps
        // its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** Ten documents already sent (as SendEmailViewModel.sendDocument records them): the free trial is over. */
    private static void usedUpFreeTrial() {
        for (int i = 0; i < 10; i++) {
            FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("sent_documents")
                    .add(new SentDocument(AppRun.uid(), "old-" + i, "EMAIL", 1L, "Old Client", ""));
        }
        // Lets the writes land before a gate counts them.
        Wizard.settle();
    }

    /** Sends EST-1 by e-mail from the estimate list through the free-trial dialog and the e-mail form. */
    private static SendPdfActivity emailInTheFreeTrial(MainActivity home) throws Exception {
        SendPdfActivity send = openFromEstimateList(home, R.id.button_send);
        MaterialDialog trial = materialDialog(send, send.getString(R.string.you_are_in_free_trial));
        trial.findViewById(R.id.md_button_positive).performClick();
        assertTrue("no e-mail form", Wizard.waitFor(() -> Wizard.isShown(send, R.id.button_send_email)));
        assertEquals("carl@example.com", Wizard.text(send, R.id.text_input_layout_send_to_email));
        assertEquals("$50.00", Wizard.text(send, R.id.text_view_total_amount));
        Wizard.tap(send, R.id.button_send_email);
        assertTrue(Wizard.waitFor(() -> Wizard.isShown(send, R.id.text_view_success_message)));
        return send;
    }

    /** Waits for the send screen's subscribe dialog (the free trial is over and the user unpaid). */
    private static SendPdfActivity subscribeDialog(SendPdfActivity send) {
        assertTrue("no subscribe dialog", Wizard.waitFor(
                () -> send.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof FreeTrialDialog));
        // Lets the dialog finish showing before its buttons and title are read.
        Wizard.settle();
        return send;
    }

    /** Taps the EST-1 row of the estimate list, then the sheet's preview or send button; follows to SendPdfActivity. */
    private static SendPdfActivity openFromEstimateList(MainActivity home, int button) throws Exception {
        // Each open may start a chooser from a new activity, so the viewer is registered every
        // time.
        PdfText.viewerInstalled();

        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        assertTrue("EST-1 is not listed", Wizard.waitFor(() -> row(home, "EST-1") != null));
        row(home, "EST-1").performClick();
        // Lets the row's bottom sheet be added before it is looked up by tag.
        Wizard.settle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Dialog");
        sheet.getDialog().findViewById(button).performClick();
        return (SendPdfActivity) AppRun.followNext(home);
    }

    private static View row(MainActivity home, String number) {
        RecyclerView list = home.findViewById(R.id.recyclerview_estimate_list);
        // Returns null while the list is absent or hidden, so waitFor keeps polling.
        if (list == null || !list.isShown()) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.text_view_document_number);
            // contentEquals compares any CharSequence, so styled text matches too.
            if (shown != null && number.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Waits for the send screen to show the MaterialDialog with that title (not the home screen's). */
    private static MaterialDialog materialDialog(Activity send, String title) {
        assertTrue("no dialog " + title, Wizard.waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (!(shown instanceof MaterialDialog) || !shown.isShowing()) return false;
            Context context = shown.getContext();
            while (context instanceof ContextWrapper && context != send) context = ((ContextWrapper) context).getBaseContext();
            return context == send && title.contentEquals(((TextView) shown.findViewById(R.id.md_text_title)).getText());
        }));
        // The same dialog waitFor just matched.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static Intent nextStarted(SendPdfActivity send) {
        // The waitFor result is ignored; if nothing started, the result is null and the caller
        // fails on it.
        Wizard.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        return shadowOf(send).getNextStartedActivity();
    }

    private static java.util.List<com.google.firebase.firestore.DocumentSnapshot> sentDocuments() {
        return FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection("sent_documents").get().getResult().getDocuments();
    }

    private static int freeTokens() throws InterruptedException {
        // runBlocking calls the suspend getter from Java; c is its continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SettingsRepository.Companion.getInstance().getFreeTokenCount(c));
    }
}
