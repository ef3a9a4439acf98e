/*
 * Uploads a signature image: it needs both a JSON SignatureRecordDto in "data" and an image URI in
 * "uri", and for the signed-in user it sends a scaled JPEG to
 * users/{uid}/signatures/{documentId}/{fileName}. Unlike the photo worker, the image comes from
 * the uri input rather than from the parsed record, which supplies only the file name and document
 * id. The record is held in a field whose getter throws until doWork sets it. The upload runs
 * through DownloadUrlContinuation and WorkerCompleteListener, and doWork returns Success without
 * waiting. Missing input or no signed-in user skips the upload but still returns Success.
 */
package com.ixdenor.contractor.app.workers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.workers.callbacks.DownloadUrlContinuation;
import app.workers.callbacks.WorkerCompleteListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.ktx.StorageKt;
import com.google.gson.Gson;

import app.dto.SignatureRecordDto;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.AppLogger;

public final class SignatureUploadWorker extends CoroutineWorker {
    public SignatureUploadWorker(final Context appContext, final WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public Object doWork(final Continuation<? super ListenableWorker.Result> continuation) {
        String dataJson = getInputData().getString("data");
        if (dataJson == null) {
            dataJson = "";
        }
        String uri = getInputData().getString("uri");
        if (uri == null) {
            uri = "";
        }
        // Both inputs must be non-blank; if either is missing, the record is never parsed and the
        // worker still succeeds.
        if (!StringsKt.isBlank(dataJson) && !StringsKt.isBlank(uri)) {
            Object fromJson = new Gson().fromJson(dataJson, SignatureRecordDto.class);
            // Assigned before the getRecord calls below, which would otherwise throw.
            record = (SignatureRecordDto)fromJson;
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            // With no signed-in user the record is parsed but nothing is uploaded.
            if (firebaseUser != null) {
                String uid = firebaseUser.getUid();
                String fileName = getRecord().getFileName();
                String documentId = getRecord().getDocumentId();
                StorageReference reference = StorageKt.getStorage(Firebase.INSTANCE).getReference()
                        .child("users/" + uid + "/signatures/" + documentId + "/" + fileName);
                Context context = getApplicationContext();
                Uri fileUri = Uri.parse(uri);
                try {
                    ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
                    FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    // Fit the image inside 250x100 while keeping its aspect ratio
                    int finalWidth = 250;
                    int finalHeight = 100;
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    float maxWidth = 250;
                    float maxHeight = 100;
                    // Example: a 600x150 signature has ratio 4.0, not below 2.5, so the width
                    // stays 250 and the height becomes (int)(250 / 4.0) = 62; a 200x100 one has
                    // ratio 2.0, so the height stays 100 and the width becomes 200.
                    if (maxWidth / maxHeight > ratio) {
                        finalWidth = (int) (maxHeight * ratio);
                    } else {
                        finalHeight = (int) (maxWidth / ratio);
                    }
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
                    // Closed after decoding, since the bitmap no longer needs the descriptor.
                    descriptor.close();
                    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                    // JPEG at quality 75 has no alpha channel, so any transparent pixels in the
                    // source do not survive compression.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteOutput);
                    byte[] byteArray = byteOutput.toByteArray();
                    String ownerUid = firebaseUser.getUid();
                    AppLogger.info("startImageUpload started");
                    // DownloadUrlContinuation receives the reference and 2 here; completion is
                    // handed to WorkerCompleteListener with the signed-in uid.
                    reference.putBytes(byteArray)
                            .continueWithTask(new DownloadUrlContinuation(reference, 2))
                            .addOnCompleteListener(new WorkerCompleteListener(this, ownerUid));
                } catch (IOException e) {
                    // doWork cannot declare checked exceptions
                    throw new RuntimeException(e);
                }
            }
        }
        return new ListenableWorker.Result.Success();
    }

    /**
     * Null until doWork parses valid "data" and "uri" inputs.
     */
    public SignatureRecordDto record;

    /**
     * Throws UninitializedPropertyAccessException naming "record" while the field is null; the
     * final throw null is never reached.
     */
    public final SignatureRecordDto getRecord() {
        SignatureRecordDto signaturerecorddto = record;
        if (signaturerecorddto != null) return signaturerecorddto;
        Intrinsics.throwUninitializedPropertyAccessException("record");
        throw null;
    }
}
