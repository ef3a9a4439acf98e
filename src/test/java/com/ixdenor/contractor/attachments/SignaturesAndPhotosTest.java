/*
 * Robolectric tests drive the invoice wizard end to end through the Wizard and AppRun helpers,
 * each starting from detailsStep, which opens the app home, grants the "Pro" entitlement when
 * asked, adds a catalogue item and opens a new invoice for a new client on its details step. The
 * signature test draws on the pad with synthetic touch events, names the signer, then checks the
 * Room table signature_records, the file under the user's Storage signatures path and the
 * Firestore copy before deleting it. The photo test answers AddPhotoActivity's picker and camera
 * requests itself and reads the Firestore photos collection through photoRecords. HeldWork must be
 * installed before the click that enqueues the upload, so that the upload can be released only
 * after the local record is checked.
 */
package com.ixdenor.contractor.attachments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.photo.AddPhotoActivity;
import com.ixdenor.contractor.ui.signature.SignatureActivity;
import com.ixdenor.contractor.wizard.Wizard;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.document.DocumentManager;
import app.subscription2.SubscriptionRequiredDialog;

import static com.ixdenor.contractor.sync.SyncRun.queryOne;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signatures (signed in SignatureActivity from the wizard's review step, kept in Room
 * signature_records, uploaded to Storage, shown and deleted in the review step) and photos
 * (added from the details step through AddPhotoActivity, recorded in the user's Firestore
 * attachments, uploaded, shown as thumbnails and deleted), both for subscribers only.
 */
@RunWith(RobolectricTestRunner.class)
public class SignaturesAndPhotosTest {

    @Test
    public void subscriberSignsAsTheClientSeesTheSignatureAndDeletesIt() throws Exception {
        // With true, the Pro entitlement is set after the home screen opens and before the invoice
        // is created.
        DocumentActivity wizard = detailsStep(true);
        // The details step's switch puts the client signature on the document, so the review shows its area.
        Wizard.tap(wizard, R.id.switch_show_client_signature);
        Wizard.toReview(wizard);
        View area = wizard.findViewById(R.id.client_signature_fragment_container);
        assertTrue("the review shows the client signature area", Wizard.waitFor(area::isShown));

        area.findViewById(R.id.image_button_signature).performClick();
        // The signature button starts the signing activity from the wizard; followNext yields that
        // started activity so the test can act on it.
        Activity signing = AppRun.followNext(wizard);
        assertTrue(signing instanceof SignatureActivity);
        View pad = signing.findViewById(R.id.signature_pad);
        // Two separate strokes: the first goes down at (20,40), moves through (90,120) and lifts
        // at (160,60); the second has only two points, so it is a down at (180,50) followed
        // directly by an up at (230,110).
        stroke(pad, 20, 40, 90, 120, 160, 60);
        stroke(pad, 180, 50, 230, 110);
        signing.findViewById(R.id.button_save_signature).performClick();
        // Settling lets the save's name dialog appear before getLatestDialog reads it.
        Wizard.settle();
        // Save asks who signed.
        View nameDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(signing.getString(R.string.confirm_your_name), text(nameDialog, R.id.md_text_title));
        ((EditText) nameDialog.findViewById(R.id.md_input_message)).setText("Carla Client");
        // Installed just before the confirming click, because that click enqueues the upload; from
        // here on every WorkManager task, internal ones included, waits in the list until letGo.
        HeldWork upload = HeldWork.install();
        nameDialog.findViewById(R.id.md_button_positive).performClick();
        assertTrue("the signing screen closes", Wizard.waitFor(signing::isFinishing));

        // The review step shows who signed, with the delete button.
        TextView signedBy = area.findViewById(R.id.text_view_signed_by);
        View delete = area.findViewById(R.id.image_button_delete_signature);
        assertTrue(Wizard.waitFor(() -> "Carla Client".contentEquals(signedBy.getText()) && delete.isShown()));
        // Stored on the device with its image, and uploaded (the Storage URL kept on the record).
        String documentId = DocumentManager.documentId;
        // Shared by the queries below: it selects the client signature of the current document,
        // with the document id written straight into the SQL text.
        String where = " FROM signature_records WHERE documentId = '" + documentId + "' AND signatureType = 'client'";
        // This wait runs while the work is still held, so the signer's name has to reach the local
        // table without any of the held tasks running.
        assertTrue(Wizard.waitFor(() -> "Carla Client".equals(queryOne("SELECT signedByName" + where))));
        upload.letGo();
        // queryOne returns text, so the stored flag reads as "1" and counts as "0".
        assertEquals("1", queryOne("SELECT showSignature" + where));
        String localUrl = queryOne("SELECT localUrl" + where);
        assertTrue(localUrl, localUrl.startsWith("content://com.ixdenor.contractor.provider/"));
        // The expected Storage object is
        // users/<uid>/signatures/<documentId>/Signature_<documentId>_client.png; fileForTest maps
        // it to a local File, and a non-zero length shows the upload wrote bytes.
        File uploaded = FirebaseStorage.fileForTest("users/" + AppRun.uid() + "/signatures/" + documentId
                + "/Signature_" + documentId + "_client.png");
        assertTrue("the signature is in Storage", Wizard.waitFor(() -> uploaded.length() > 0));
        // The record's cloudUrl has to equal the file: URI of that same uploaded file.
        assertTrue(Wizard.waitFor(() -> Uri.fromFile(uploaded).toString().equals(queryOne("SELECT cloudUrl" + where))));
        // Exactly one record must reach the user's Firestore signature_records.
        AppRun.assertSoon(1, () -> signatureRecordsInTheCloud().size());

        // Deleting asks for confirmation first; the dialog's message is checked before the
        // positive button is clicked.
        delete.performClick();
        Wizard.settle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(wizard.getString(R.string.delete_client_signature), text(confirm, R.id.md_text_message));
        confirm.findViewById(R.id.md_button_positive).performClick();
        // The local row, the signer text, the delete button and the Firestore record are each
        // waited on separately, since they are updated independently.
        assertTrue("the record is gone", Wizard.waitFor(() -> queryOne("SELECT count(*)" + where).equals("0")));
        assertTrue("the signature is cleared from the review",
                Wizard.waitFor(() -> signedBy.getText().length() == 0 && !delete.isShown()));
        assertTrue("and from the cloud, so the sync does not bring it back", Wizard.waitFor(() -> signatureRecordsInTheCloud().isEmpty()));
    }

    @Test
    public void subscriberAddsAPickedPhotoSeesItsThumbnailAndDeletesIt() throws Exception {
        DocumentActivity wizard = detailsStep(true);
        // Registered before the tap, so the chooser's pick button can start the picker path.
        deviceHasADocumentPicker();
        Wizard.tap(wizard, R.id.button_add_photo);
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        chooser.findViewById(R.id.button_pick).performClick();
        Wizard.settle();
        // Robolectric only records the wizard's start of AddPhotoActivity, so the test builds that
        // activity itself from the same intent.
        Intent addPhoto = shadowOf(wizard).getNextStartedActivity();
        assertEquals(AddPhotoActivity.class.getName(), addPhoto.getComponent().getClassName());
        Activity photoScreen = Robolectric.buildActivity(AddPhotoActivity.class, addPhoto).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(photoScreen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(photoScreen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        assertTrue(Wizard.waitFor(photoScreen::isFinishing));

        // The details step shows the photo's thumbnail.
        RecyclerView thumbnails = wizard.findViewById(R.id.recyclerview_photo_thumbnails);
        // Exactly one child means one thumbnail for the single picked image.
        assertTrue("a thumbnail is shown", Wizard.waitFor(() -> thumbnails.isShown() && thumbnails.getChildCount() == 1));
        // Its record is in the user's attachments, with the scaled copy on the device and the uploaded file.
        QuerySnapshot photos = photoRecords();
        assertEquals(1, photos.size());
        String localFile = photos.getDocuments().get(0).getString("localFilePath");
        // The kept path is a content uri under the app's provider with a files/JPEG_ prefix, so
        // the record points at a new JPEG copy, not at the picked file: uri.
        assertTrue(localFile, localFile.startsWith("content://com.ixdenor.contractor.provider/files/JPEG_"));
        String fileName = photos.getDocuments().get(0).getString("fileName");
        // The record's fileName completes the expected Storage path
        // users/<uid>/attachments/<documentId>/<fileName>.
        File uploaded = FirebaseStorage.fileForTest("users/" + AppRun.uid() + "/attachments/" + DocumentManager.documentId + "/" + fileName);
        assertTrue("the photo is in Storage", Wizard.waitFor(() -> uploaded.length() > 0));
        assertTrue(Wizard.waitFor(() -> Uri.fromFile(uploaded).toString().equals(photoRecords().getDocuments().get(0).getString("cloudFilePath"))));

        // The delete icon in the first and only thumbnail row.
        thumbnails.getChildAt(0).findViewById(R.id.delete_icon).performClick();
        assertTrue("the record is deleted", Wizard.waitFor(() -> photoRecords().isEmpty()));
        assertTrue("the thumbnails are gone", Wizard.waitFor(() -> !thumbnails.isShown()));

        // Two pictures picked at once (the picker allows several) are both kept, each in its own file.
        Activity again = Robolectric.buildActivity(AddPhotoActivity.class, addPhoto).setup().get();
        // picture() rewrites the same cache file on each call, so both clip items carry one and
        // the same uri.
        ClipData two = ClipData.newRawUri("", picture());
        two.addItem(new ClipData.Item(picture()));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        assertTrue(Wizard.waitFor(again::isFinishing));
        assertTrue(Wizard.waitFor(() -> photoRecords().size() == 2));
        // Although both picks share one uri, the two records must have different file names, so
        // each pick gets its own stored copy.
        assertEquals(2, photoRecords().getDocuments().stream().map(photo -> photo.getString("fileName")).distinct().count());

        // Turned while the camera is open, the screen starts no second camera and keeps the picture taken.
        ActivityController<AddPhotoActivity> camera = Robolectric.buildActivity(AddPhotoActivity.class, new Intent(addPhoto).putExtra("request", 100)).setup();
        Intent shot = shadowOf(camera.get()).getNextStartedActivityForResult().intent;
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // recreate destroys and rebuilds the activity as a rotation would; the loop drains every
        // intent the new instance started for a result and fails if any is another image capture.
        camera.recreate();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(camera.get()).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, next.intent.getAction());
        }
        // The test writes a 400x300 JPEG into the output uri itself, then delivers RESULT_OK with
        // an empty intent, so the picture can only be found through the uri chosen before
        // recreation.
        try (OutputStream out = camera.get().getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera.get()).receiveResult(shot, Activity.RESULT_OK, new Intent());
        // Three records: the two from the double pick plus this camera shot, the first single
        // photo having been deleted.
        assertTrue(Wizard.waitFor(() -> photoRecords().size() == 3));
        // One record's localFilePath must equal the camera's output uri, showing the recreated
        // screen kept it.
        assertTrue(photoRecords().getDocuments().stream().anyMatch(photo -> output.toString().equals(photo.getString("localFilePath"))));
    }

    @Test
    public void unpaidUserIsPromptedToSubscribeToAddPhotosOrSign() throws Exception {
        // With false, no entitlement is set, so the user is not a subscriber.
        DocumentActivity wizard = detailsStep(false);
        Wizard.tap(wizard, R.id.button_add_photo);
        SubscriptionRequiredDialog prompt = prompt(wizard);
        assertNotNull("adding a photo prompts to subscribe", prompt);
        // No activity at all was started by the tap, not only no photo screen.
        assertNull("no photo screen", shadowOf(wizard).getNextStartedActivity());
        // The negative button dismisses the prompt; prompt() then returns null because the
        // fragment is no longer added.
        prompt.getAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Wizard.settle();
        assertNull(prompt(wizard));

        Wizard.tap(wizard, R.id.switch_show_client_signature);
        Wizard.toReview(wizard);
        View area = wizard.findViewById(R.id.client_signature_fragment_container);
        assertTrue(Wizard.waitFor(area::isShown));
        area.findViewById(R.id.image_button_signature).performClick();
        Wizard.settle();
        prompt = prompt(wizard);
        assertNotNull("signing prompts to subscribe", prompt);
        // shows searches the dialog's whole view tree for a visible text equal to the title.
        assertTrue(shows(prompt.getDialog().getWindow().getDecorView(), wizard.getString(R.string.subscription_required_title)));
        assertNull("no signing screen", shadowOf(wizard).getNextStartedActivity());
        // "Yes" opens the subscription screen.
        prompt.getAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Wizard.settle();
        Intent next = shadowOf(wizard).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // No signature row with a non-empty signer name exists, so the refused signing stored
        // nothing.
        assertEquals("0", queryOne("SELECT count(*) FROM signature_records WHERE signedByName != ''"));
    }

    /**
     * Holds the background work the app enqueues (the test WorkManager otherwise runs it at once) until
     * letGo(): on a device the upload to Storage ends well after the local save it is queued beside
     * (SignatureSaveAction starts both without ordering them), and the stand-in Storage is instant.
     */
    private static final class HeldWork implements Executor {
        /**
         * Tasks kept in arrival order while closed; open becomes true only in letGo and never goes
         * back.
         */
        private final List<Runnable> held = new ArrayList<>();
        private boolean open;

        /**
         * Replaces the test WorkManager with one whose work executor and task executor are both
         * this object; PRESERVE_EXECUTORS makes WorkManager use them as given.
         */
        static HeldWork install() {
            HeldWork work = new HeldWork();
            WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                    new Configuration.Builder().setExecutor(work).setTaskExecutor(work).build(),
                    WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
            return work;
        }

        @Override
        public void execute(Runnable task) {
            // Checked and added under the lock so a task cannot slip into the list after letGo has
            // copied it; once open, each task runs at once on the calling thread.
            synchronized (this) {
                if (!open) {
                    held.add(task);
                    return;
                }
            }
            task.run();
        }

        /**
         * Opens first, then copies and clears the list under the lock and runs the copy outside
         * it, so work enqueued by these tasks goes straight through execute instead of being held.
         */
        void letGo() {
            List<Runnable> tasks;
            synchronized (this) {
                open = true;
                tasks = new ArrayList<>(held);
                held.clear();
            }
            tasks.forEach(Runnable::run);
        }
    }

    /** A signed-in user (a subscriber or not) with one catalogue item, a new invoice for a new client, on its details step. */
    private static DocumentActivity detailsStep(boolean subscriber) throws Exception {
        MainActivity home = Wizard.home();
        if (subscriber) {
            // The entitlement and product identifiers are the ones the subscriber checks look for
            // in these tests.
            Purchases.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
        }
        Wizard.addCatalogItem("Labour", 4000, 1);
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        Wizard.addNewClient(wizard, "Carla Client", "carla@example.com");
        Wizard.toDetails(wizard);
        return wizard;
    }

    /** One finger stroke through the points (x1, y1, x2, y2, ...) on the view. */
    private static void stroke(View view, float... points) {
        // All events share one down time; each event time is i*10 ms later, and i steps by 2, so
        // points are 20 ms apart. With 6 values, i = 0, 2, 4 gives DOWN at +0, MOVE at +20, UP at
        // +40. An even number of values is expected.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time + i * 10L, action, points[i], points[i + 1], 0);
            view.dispatchTouchEvent(event);
            // Each event is returned to the pool once dispatched.
            event.recycle();
        }
    }

    /** The document picker a device has (the app only starts the picker when one resolves the intent). */
    private static void deviceHasADocumentPicker() throws Exception {
        ComponentName picker = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    /** A picture the user picks (the picker hands back its uri). */
    private static Uri picture() throws Exception {
        // Every call overwrites the same cache file with a 500x400 PNG, so repeated calls return
        // equal uris.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kitchen.png");
        Bitmap bitmap = Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static SubscriptionRequiredDialog prompt(DocumentActivity wizard) {
        // Only a SubscriptionRequiredDialog that is still added counts; a dismissed or different
        // dialog under the "Dialog" tag gives null.
        Fragment shown = wizard.getSupportFragmentManager().findFragmentByTag("Dialog");
        return shown instanceof SubscriptionRequiredDialog && shown.isAdded() ? (SubscriptionRequiredDialog) shown : null;
    }

    /** Whether a shown text view under root reads that text. */
    private static boolean shows(View root, String wanted) {
        // Depth-first search; a TextView matches only when shown and its text equals the wanted
        // string, with contentEquals accepting any CharSequence.
        if (root instanceof TextView && root.isShown() && wanted.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), wanted)) return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        // String.valueOf turns the view's CharSequence into a String for assertEquals.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static QuerySnapshot photoRecords() {
        // Reads user_data/<uid>/attachments/<documentId>/photos for the current document.
        return FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("attachments")
                .document(DocumentManager.documentId).collection("photos").get().getResult();
    }

    private static java.util.List<?> signatureRecordsInTheCloud() {
        // All of the user's signature records, not filtered by document, so the counts above
        // assume this test's document is the only one.
        return FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection("signature_records").get().getResult().getDocuments();
    }
}
