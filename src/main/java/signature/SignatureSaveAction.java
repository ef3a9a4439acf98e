/*
 * Saves the drawn signature once the signer's name is confirmed in the dialog. invoke stores the
 * name on the activity, writes the pad image to a file under the app's external pictures folder,
 * and turns that file into a content URI. It then builds a SignatureRecord, launches
 * SaveRecordCoroutine in the view model scope, and enqueues SignatureUploadWorker with the record
 * as JSON plus the URI. It ends by returning the URI as RESULT_OK and finishing the activity. The
 * activity fields signedByName, signatureDir and signatureFile are written here and read back in
 * later steps, so their order matters.
 */
package signature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.work.Data;

import com.ixdenor.contractor.app.workers.SignatureUploadWorker;
import com.ixdenor.contractor.ui.signature.SignatureActivity;
import com.ixdenor.contractor.ui.signature.SignatureViewModel;
import com.ixdenor.contractor.ui.signature.views.SignaturePad;

import app.billing.SignatureRecord;
import app.dto.SignatureRecordDto;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import intrinsics.Preconditions;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * A Function2 taking the dialog and the entered text, so it can serve as the callback of the
 * dialog's text input; super(2) records that arity.
 */
public final class SignatureSaveAction extends Lambda implements Function2 {
    public final SignatureActivity activity;

    public SignatureSaveAction(SignatureActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        try {
            // JPEG quality, from 0 to 100, used when compressing the image.
            int SIZE = 80;

            MaterialDialog dialog = (MaterialDialog) p1;
            CharSequence text = (CharSequence) p2;
            Preconditions.checkParameterNotNull(dialog, "dialog");
            Preconditions.checkParameterNotNull(text, "name");
            // Stored first because the record built later reads signedByName from the activity.
            activity.signedByName = text.toString();
            SignatureActivity activity = this.activity;
            // stringPlus joins the two strings, so a type "start" gives the folder
            // "start_signatures".
            String signatureType = Preconditions.stringPlus(activity.signatureType, "_signatures");
            Preconditions.checkParameterNotNull(activity, "context");
            Preconditions.checkParameterNotNull(signatureType, "signatureType");
            File file = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory = new File(file, signatureType);
            // mkdirs also returns false when the folder already exists, so this only logs and
            // carries on; if the folder is truly missing, createNewFile below throws.
            if (!directory.mkdirs()) {
                AppLogger.warn("Directory not created");
            }
            activity.signatureDir = directory;
            String docId = activity.documentId;
            String stage = activity.signatureType;
            Preconditions.checkParameterNotNull(docId, "documentId");
            Preconditions.checkParameterNotNull(stage, "signatureType");
            // For document "42" and type "start" the name is Signature_42_start.png.
            String imgFileName = "Signature_" + docId + "_" + stage + ".png";
            File imgDir = activity.signatureDir;
            activity.signatureFile = new File(imgDir, imgFileName);
            // Created only when missing; an existing file is overwritten by the stream below.
            if (!activity.signatureFile.exists()) {
                File newFile = activity.signatureFile;
                if (newFile != null) {
                    newFile.createNewFile();
                } else {
                    Preconditions.throwUninitializedProperty("signatureFile");
                    throw null;
                }
            }
            File signatureFile = activity.signatureFile;
            if (signatureFile != null) {
                signatureFile.setReadable(true);
                SignaturePad signaturePad = activity.signaturePad;
                if (signaturePad != null) {
                    Bitmap bitmap2 = signaturePad.getSignatureBitmap();
                    Preconditions.checkNotNullWithMessage(bitmap2, "customView.getSignatureBitmap()");
                    File file2 = activity.signatureFile;
                    if (file2 != null) {
                        Preconditions.checkParameterNotNull(bitmap2, "bitmap");
                        // Draws the signature over an opaque white bitmap, since JPEG stores no
                        // alpha and transparent pixels would otherwise not come out white.
                        Bitmap src = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(src);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(bitmap2, 0f, 0f, null);
                        OutputStream outStream = new FileOutputStream(file2);
                        src.compress(Bitmap.CompressFormat.JPEG, SIZE, outStream);
                        outStream.close();
                        File file3 = activity.signatureFile;
                        if (file3 != null) {
                            // getUriForFile throws IllegalArgumentException unless the authority
                            // names a FileProvider whose configured paths cover this file.
                            Uri uri = FileProvider.getUriForFile(activity, "com.ixdenor.contractor.provider", file3);
                            Preconditions.checkNotNullWithMessage(uri, "getUriForFile(\n         …, signatureFile\n        )");
                            String documentId = activity.documentId;
                            String stage2 = activity.signatureType;
                            String signedBy = activity.signedByName;
                            String uriString = uri.toString();
                            long createdAt = System.currentTimeMillis();
                            Preconditions.checkNotNullWithMessage(uriString, "toString()");
                            // The record carries the content URI string and the image name, not
                            // the file path, with createdAt taken as wall-clock milliseconds.
                            SignatureRecord record = new SignatureRecord(null, documentId, stage2, true, "", uriString, signedBy, imgFileName, createdAt, 0L, 513);
                            SignatureViewModel viewModel = (SignatureViewModel) activity.viewModelLazy.getValue();
                            String documentId2 = activity.documentId;
                            String signatureType2 = activity.signatureType;
                            Objects.requireNonNull(viewModel);
                            Preconditions.checkParameterNotNull(record, "record");
                            Preconditions.checkParameterNotNull(documentId2, "documentId");
                            Preconditions.checkParameterNotNull(signatureType2, "signatureType");
                            // Saving the record is launched without waiting, so the upload below
                            // is queued whether or not that save succeeds.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRecordCoroutine(viewModel, documentId2, signatureType2, record, null));
                            String data = new Gson().toJson(new SignatureRecordDto(record));
                            Preconditions.checkNotNullWithMessage(data, "Gson().toJson(SignatureRecordDto(record))");
                            // The worker input holds two strings, under the keys "data" and "uri".
                            Pair<String, String>[] pairs = new Pair[]{new Pair<>("data", data), new Pair<>("uri", uri.toString())};
                            Data.Builder builder = new Data.Builder();
                            int i = 0;
                            int length = pairs.length;
                            while (i < length) {
                                Pair<String, String> pair = pairs[i];
                                builder.put(pair.getFirst(), pair.getSecond());
                                ++i;
                            }
                            Data dataN = builder.build();
                            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SignatureUploadWorker.class);
                            requestBuilder.setInputData(dataN);
                            OneTimeWorkRequest uploadWorkRequest = (OneTimeWorkRequest) requestBuilder.build();
                            // WorkManager stores the request, so the upload can still run after
                            // the activity finishes below.
                            WorkManager workManager = WorkManager.getInstance(activity.getApplicationContext());
                            workManager.enqueue(uploadWorkRequest);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            // -1 is Activity.RESULT_OK, and the caller receives the image URI as
                            // the result data.
                            activity.setResult(-1, intent);
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                        // Each of these else branches names the missing property; throw null makes
                        // sure the branch ends in an exception even if that call returns.
                        Preconditions.throwUninitializedProperty("signatureFile");
                        throw null;
                    }
                    Preconditions.throwUninitializedProperty("signatureFile");
                    throw null;
                }
                Preconditions.throwUninitializedProperty("customView");
                throw null;
            }
            Preconditions.throwUninitializedProperty("signatureFile");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
