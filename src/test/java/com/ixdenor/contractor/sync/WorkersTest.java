package com.ixdenor.contractor.sync;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import com.ixdenor.contractor.app.notification.IxdenorFirebaseMessagingService;
import com.ixdenor.contractor.app.workers.DataIntegrityWorker;
import com.ixdenor.contractor.app.workers.LogoUploadWorker;
import com.ixdenor.contractor.app.workers.LogoutWorker;
import com.ixdenor.contractor.app.workers.PhotoUploadWorker;
import com.ixdenor.contractor.app.workers.SignatureUploadWorker;
import com.ixdenor.contractor.app.workers.UploadPdfWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.dortatra.RequireCompanyInfoFragment;
import app.settings.SettingsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static com.ixdenor.contractor.sync.SyncRun.cloud;
import static com.ixdenor.contractor.sync.SyncRun.map;
import static com.ixdenor.contractor.sync.SyncRun.queryOne;
import static com.ixdenor.contractor.sync.SyncRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Background work through WorkManager's test set-up (WorkManagerTestInitHelper), with the input data the app's callers
 * give each worker: every worker runs to success and leaves its result through its callbacks in
 * app/workers/callbacks (file in Storage, URL saved, event logged); and the messaging token lands
 * in the account document.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A signed-in user, with WorkManager's test driver set up, as a running app has them. */
    private static String signedIn() {
        // The steps run in this order, reset first, then the process set-up, then the account, so
        // the account is created on a fresh set-up.
        AppRun.resetStandIns();
        AppRun.initProcess();
        return AppRun.createAccount(AppRun.NAME, AppRun.EMAIL, AppRun.PASSWORD, AppRun.INDUSTRY);
    }

    /**
     * No constraints or delay are set, so nothing has to be met before the work may run.
     */
    private static OneTimeWorkRequest enqueue(Class<? extends ListenableWorker> worker, Data input) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        WorkManager.getInstance(app()).enqueue(request);
        return request;
    }

    /**
     * The future blocks until WorkManager answers. Any failure is rethrown as an AssertionError,
     * so it also surfaces from inside waitFor lambdas.
     */
    private static WorkInfo.State state(OneTimeWorkRequest request) {
        try {
            return WorkManager.getInstance(app()).getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static DocumentSnapshot read(String collection, String id) {
        // getResult() does not wait; it relies on the get() task being complete already. An
        // unfinished task throws IllegalStateException.
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult();
    }

    /** A picture file as the image picker or the signature pad leaves one. */
    private static Uri picture(String name, int width, int height) throws IOException {
        // The file is named in the cache dir, so a second call with the same name overwrites the
        // first picture.
        File file = new File(app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void startChecksTheLocalDatabase() throws Exception {
        AppRun.start();
        // WorkManager tags every request with its worker's class name, so this tag finds the check
        // that start enqueued; exactly one must exist.
        List<WorkInfo> checks = WorkManager.getInstance(app())
                .getWorkInfosByTag(DataIntegrityWorker.class.getName()).get();
        assertEquals(1, checks.size());
        // Exceptions from the future count as "not done yet"; the assertion below reports the
        // final state.
        waitFor(() -> {
            try {
                return WorkManager.getInstance(app()).getWorkInfosByTag(DataIntegrityWorker.class.getName())
                        .get().get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app())
                .getWorkInfosByTag(DataIntegrityWorker.class.getName()).get().get(0).getState());
    }

    @Test
    public void logoUploadStoresTheLogoAndSavesItsUrlOnTheCompany() throws Exception {
        String uid = signedIn();
        OneTimeWorkRequest request = enqueue(LogoUploadWorker.class, new Data.Builder()
                .putString("uid", uid).putString("uri", picture("logo.png", 500, 100).toString()).build());
        // the worker returns before its upload's callback saves the URL; WorkManager records SUCCEEDED on its own thread
        waitFor(() -> read("companies", uid).getString("logoUrl") != null && state(request) == WorkInfo.State.SUCCEEDED);

        assertEquals(WorkInfo.State.SUCCEEDED, state(request));
        // The Storage path users/{uid}/logo.jpg maps to a local file. A non-zero length shows
        // bytes were written, not what format they are in.
        File uploaded = FirebaseStorage.fileForTest("users/" + uid + "/logo.jpg");
        assertTrue(uploaded.length() > 0);
        // The URL saved on the company is the file URI of the stored object.
        assertEquals(Uri.fromFile(uploaded).toString(), read("companies", uid).getString("logoUrl"));
    }

    @Test
    public void startBringsTheCompanyLogoFromTheCloud() throws Exception {
        // The account and its cloud logo exist before the relaunch, so the app starts with a logo
        // already in the cloud.
        AppRun.resetStandIns();
        String uid = AppRun.createAccount(AppRun.NAME, AppRun.EMAIL, AppRun.PASSWORD, AppRun.INDUSTRY);
        // Five bytes; the kept file's length is compared with this below.
        byte[] logo = {1, 2, 3, 4, 5};
        FirebaseStorage.getInstance().getReference("users/" + uid + "/logo.jpg").putBytes(logo);
        FirebaseFirestore.getInstance().collection("companies").document(uid).update("logoUrl",
                Uri.fromFile(FirebaseStorage.fileForTest("users/" + uid + "/logo.jpg")).toString());
        // Idling lets the upload and the company update settle before the relaunch.
        AppRun.idle();

        AppRun.relaunch();
        waitFor(() -> !logoPath().isEmpty());

        String path = logoPath();
        // The path is a content URI of the app's provider. Its last segment names the file in the
        // files dir that the length check reads.
        assertTrue(path, path.startsWith("content://com.ixdenor.contractor.provider/"));
        File kept = new File(app().getFilesDir(), Uri.parse(path).getLastPathSegment());
        assertEquals(logo.length, kept.length());
        // The download runs as unique work named "logo_download"; get(0) requires that it was
        // enqueued.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app())
                .getWorkInfosForUniqueWork("logo_download").get().get(0).getState());
    }

    private static String logoPath() {
        try {
            // runBlocking calls the suspend getter from the test thread, and the lambda passes the
            // continuation through. The result reaches Java as Object, hence the cast.
            return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> SettingsRepository.Companion.getInstance().getLogoPath(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void photoUploadStoresThePhotoAndRecordsItsCloudPath() throws Exception {
        String uid = signedIn();
        // as AddPhotoActivity: the record under the document's attachments, then the upload with it as JSON
        Uri photo = picture("photo.png", 300, 600);
        FirebaseFirestore.getInstance().collection("user_data").document(uid).collection("attachments")
                .document("doc-1").collection("photos").document("photo-1")
                .set(map("id", "photo-1", "documentId", "doc-1", "localFilePath", photo.toString(), "fileName", "photo-1.jpg"));
        // The JSON carries the same fields as the record set above, so the worker works on that
        // record.
        String json = "{\"id\":\"photo-1\",\"documentId\":\"doc-1\",\"localFilePath\":\"" + photo
                + "\",\"fileName\":\"photo-1.jpg\"}";
        OneTimeWorkRequest request = enqueue(PhotoUploadWorker.class, new Data.Builder().putString("data", json).build());
        waitFor(() -> photoRecord(uid).getString("cloudFilePath") != null && state(request) == WorkInfo.State.SUCCEEDED);

        assertEquals(WorkInfo.State.SUCCEEDED, state(request));
        // The photo is stored under users/{uid}/attachments/{documentId}/{fileName}.
        File uploaded = FirebaseStorage.fileForTest("users/" + uid + "/attachments/doc-1/photo-1.jpg");
        assertTrue(uploaded.length() > 0);
        assertEquals(Uri.fromFile(uploaded).toString(), photoRecord(uid).getString("cloudFilePath"));
    }

    private static DocumentSnapshot photoRecord(String uid) {
        return FirebaseFirestore.getInstance().collection("user_data").document(uid).collection("attachments")
                .document("doc-1").collection("photos").document("photo-1").get().getResult();
    }

    @Test
    public void signatureUploadStoresTheImageAndKeepsItsUrlLocally() throws Exception {
        String uid = signedIn();
        // The sync service must run first so the cloud record reaches the local signature_records
        // table before the worker updates it.
        SyncRun.run(com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService.class);
        cloud("signature_records").document("sig-1").set(map("signatureId", "sig-1", "documentId", "doc-1",
                "signatureType", "CLIENT", "showSignature", true, "signedByName", "Dana", "fileName", "sig-1.jpg"));
        // The upload is only enqueued once the local row exists.
        waitFor(() -> queryOne("SELECT signatureId FROM signature_records") != null);

        String json = "{\"signatureId\":\"sig-1\",\"documentId\":\"doc-1\",\"signatureType\":\"CLIENT\","
                + "\"showSignature\":true,\"signedByName\":\"Dana\",\"fileName\":\"sig-1.jpg\"}";
        OneTimeWorkRequest request = enqueue(SignatureUploadWorker.class, new Data.Builder().putString("data", json)
                .putString("uri", picture("signature.png", 400, 100).toString()).build());
        String sql = "SELECT cloudUrl FROM signature_records WHERE signatureId = 'sig-1'";
        // Both null and empty count as "no URL yet".
        waitFor(() -> { String url = queryOne(sql); return url != null && !url.isEmpty() && state(request) == WorkInfo.State.SUCCEEDED; });

        assertEquals(WorkInfo.State.SUCCEEDED, state(request));
        File uploaded = FirebaseStorage.fileForTest("users/" + uid + "/signatures/doc-1/sig-1.jpg");
        assertTrue(uploaded.length() > 0);
        assertEquals(Uri.fromFile(uploaded).toString(), queryOne(sql));
        // signedByName still reads "Dana", so the URL was saved without losing the row's other
        // columns.
        assertEquals("Dana", queryOne("SELECT signedByName FROM signature_records WHERE signatureId = 'sig-1'"));
    }

    @Test
    public void pdfUploadStoresThePdfAndSavesItsUrlOnTheDocument() throws Exception {
        String uid = signedIn();
        // The document sync service copies the cloud document into the local document table, which
        // the worker then updates.
        SyncRun.run(com.ixdenor.contractor.data.sync.DocumentDataSyncService.class);
        cloud("documents").document("doc-3").set(map("documentId", "doc-3", "uid", uid, "documentType", "ESTIMATE",
                "status", "SAVED", "estimateNumber", "EST-3", "projectName", "Roof"));
        waitFor(() -> queryOne("SELECT documentId FROM document") != null);
        File pdf = new File(app().getCacheDir(), "EST-3.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // Only the length of this file is compared after the upload.
            out.write("%PDF-1.4 estimate".getBytes("UTF-8"));
        }

        // the input SendEmailClickListener gives it
        OneTimeWorkRequest request = enqueue(UploadPdfWorker.class, new Data.Builder()
                .putString("document_type", "ESTIMATE").putString("uri", Uri.fromFile(pdf).toString())
                .putString("uid", uid).putString("document_number", "EST-3").putString("documentId", "doc-3").build());
        String sql = "SELECT pdfUrl FROM document WHERE documentId = 'doc-3'";
        waitFor(() -> { String url = queryOne(sql); return url != null && !url.isEmpty() && state(request) == WorkInfo.State.SUCCEEDED; });

        assertEquals(WorkInfo.State.SUCCEEDED, state(request));
        // An ESTIMATE is stored at users/{uid}/estimates/{document_number}.pdf.
        File uploaded = FirebaseStorage.fileForTest("users/" + uid + "/estimates/EST-3.pdf");
        assertEquals(pdf.length(), uploaded.length());
        String url = Uri.fromFile(uploaded).toString();
        // The same URL must appear both in the cloud document and in the local row.
        assertEquals(url, cloud("documents").document("doc-3").get().getResult().getString("pdfUrl"));
        assertEquals(url, queryOne(sql));
        assertEquals("EST-3", queryOne("SELECT estimateNumber FROM document WHERE documentId = 'doc-3'"));
    }

    @Test
    public void logoutWorkRecordsTheLogoutWithTheLoginMethod() throws Exception {
        String uid = signedIn();
        // as WorkerCompleteListener after the sign-out
        OneTimeWorkRequest request = enqueue(LogoutWorker.class, new Data.Builder().putString("uid", uid).build());
        // eventsForTest lists the analytics event names logged so far.
        waitFor(() -> FirebaseAnalytics.eventsForTest().contains("logout") && state(request) == WorkInfo.State.SUCCEEDED);

        assertEquals(WorkInfo.State.SUCCEEDED, state(request));
        // "email" because the account was created with an e-mail and password.
        assertEquals("email", FirebaseAnalytics.lastParamsForTest("logout").getString("login_method"));
    }

    @Test
    public void messagingTokenLandsInTheAccountDocument() throws Exception {
        // The full signed-in start is used because the token is written during the app's start.
        AppRun.startSignedIn();
        String uid = AppRun.uid();
        String deviceToken = FirebaseMessaging.getInstance().getToken().getResult();
        // The account gets the device's token at the start.
        AppRun.assertSoon(deviceToken, () -> read("ixdenor_account", uid).getString("fcmToken"));

        // The service is only created; onNewToken is then called directly, as the messaging
        // library would call it.
        IxdenorFirebaseMessagingService service =
                Robolectric.buildService(IxdenorFirebaseMessagingService.class).create().get();
        service.onNewToken("refreshed-token-2");
        AppRun.assertSoon("refreshed-token-2", () -> read("ixdenor_account", uid).getString("fcmToken"));
    }

    /**
     * The send-PDF screen's first step (CheckFcmTokenFragment) on an account that has no token yet:
     * the device's token is fetched and saved to the account, and the flow moves on.
     */
    @Test
    public void sendScreenGivesAnAccountWithoutTokenTheDeviceToken() throws Exception {
        String uid = signedIn();
        // A new account starts with an empty token, which is what triggers the send screen's token
        // step.
        assertEquals("", read("ixdenor_account", uid).getString("fcmToken"));
        Intent intent = new Intent(app(), SendPdfActivity.class)
                .putExtra(SendPdfActivity.KEY_DOCUMENT_ID, "doc-1")
                .putExtra(SendPdfActivity.KEY_DOCUMENT_TYPE, DocumentType.ESTIMATE)
                .putExtra(SendPdfActivity.KEY_SEND_TYPE, SendType.EMAIL)
                .putExtra(SendPdfActivity.KEY_USER_UID, uid);
        // setup() takes the activity through create, start and resume, so its first step begins.
        SendPdfActivity send = Robolectric.buildActivity(SendPdfActivity.class, intent).setup().get();
        waitFor(() -> !read("ixdenor_account", uid).getString("fcmToken").isEmpty());

        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                read("ixdenor_account", uid).getString("fcmToken"));
        // After the token is saved, the flow moves on to the company-info step.
        waitFor(() -> send.getSupportFragmentManager().findFragmentById(R.id.content_container)
                instanceof RequireCompanyInfoFragment);
        assertTrue(send.getSupportFragmentManager().findFragmentById(R.id.content_container)
                instanceof RequireCompanyInfoFragment);
    }
}
