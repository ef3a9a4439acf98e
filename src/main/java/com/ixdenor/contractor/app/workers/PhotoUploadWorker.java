/*
 * Uploads a photo attachment: it parses a JSON Photo from the "data" input and, for the signed-in
 * user, sends a scaled JPEG of the image at the photo's local file path to
 * users/{uid}/attachments/{documentId}/{fileName}. The parsed Photo is kept in record, and
 * getRecord throws if it is read before doWork assigns it. The upload chain runs through
 * DownloadUrlContinuation and WorkerCompleteListener. doWork returns Success without waiting for
 * it. Blank data or no signed-in user also yields Success with nothing uploaded.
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

import app.dto.Photo;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.AppLogger;

public final class PhotoUploadWorker extends CoroutineWorker {
    public PhotoUploadWorker(final Context appContext, final WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public Object doWork(final Continuation<? super ListenableWorker.Result> continuation) {
        AppLogger.info("LogoUploadWorker doWork started ");
        String data = getInputData().getString("data");
        if (data == null) {
            data = "";
        }

        // Blank data, including a missing key, skips parsing and upload but still ends in Success.
        if (!StringsKt.isBlank(data)) {
            Object fromJson = new Gson().fromJson(data, Photo.class);
            // record must be set before any getRecord call below, which would otherwise throw.
            record = (Photo)fromJson;
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            // With no signed-in user the photo is parsed but nothing is uploaded.
            if (firebaseUser != null) {
                String uid = firebaseUser.getUid();
                String fileName = getRecord().getFileName();
                String documentId = getRecord().getDocumentId();
                StorageReference reference = StorageKt.getStorage(Firebase.INSTANCE).getReference()
                        .child("users/" + uid + "/attachments/" + documentId + "/" + fileName);
                // The stored local path is parsed as a URI and opened through the ContentResolver,
                // so it needs a scheme the resolver accepts, such as content or file.
                Uri fileUri = Uri.parse(getRecord().getLocalFilePath());
                Context context = getApplicationContext();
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
                    // Example: a 300x600 portrait photo has ratio 0.5, below 2.5, so the height
                    // stays 100 and the width becomes (int)(100 * 0.5) = 50.
                    if (maxWidth / maxHeight > ratio) {
                        finalWidth = (int) (maxHeight * ratio);
                    } else {
                        // Example: an 800x200 photo has ratio 4.0, so the width stays 250 and the
                        // height becomes (int)(250 / 4.0) = 62 after truncation.
                        finalHeight = (int) (maxWidth / ratio);
                    }
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
                    // The descriptor is closed only after decoding, because decodeFileDescriptor
                    // reads from it.
                    descriptor.close();
                    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteOutput);
                    byte[] byteArray = byteOutput.toByteArray();
                    // This is the same uid used in the storage path above, and
                    // WorkerCompleteListener receives it.
                    String ownerUid = firebaseUser.getUid();
                    AppLogger.info("startImageUpload started");
                    // DownloadUrlContinuation receives the reference and 1 here, where the logo
                    // worker passes 0 and the signature worker 2.
                    reference.putBytes(byteArray)
                            .continueWithTask(new DownloadUrlContinuation(reference, 1))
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
     * Stays null until doWork parses a non-blank "data" input.
     */
    public Photo record;

    /**
     * Kotlin lateinit-style accessor that throws UninitializedPropertyAccessException naming
     * "record" while the field is null; the trailing throw null is never reached.
     */
    public final Photo getRecord() {
        Photo photoRecord = record;
        if (photoRecord != null) return photoRecord;
        Intrinsics.throwUninitializedPropertyAccessException("record");
        throw null;
    }
}
