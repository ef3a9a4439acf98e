/*
 * Uploads the user's logo: it reads a uid and a content URI from input, decodes the image, scales
 * it to fit within 250x100, compresses it to JPEG and puts the bytes at users/{uid}/logo.jpg in
 * Firebase Storage. The upload task is chained to DownloadUrlContinuation and its completion is
 * handled by WorkerCompleteListener with this worker and the uid. doWork returns Success right
 * after starting the upload, and also when the uid is empty, in which case nothing is uploaded.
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

import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.ktx.StorageKt;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;

import kotlin.coroutines.Continuation;

import logging.AppLogger;

public final class LogoUploadWorker extends CoroutineWorker {
    public LogoUploadWorker(final Context appContext, final WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public Object doWork(final Continuation<? super ListenableWorker.Result> continuation) {
        AppLogger.info("LogoUploadWorker doWork started ");
        String uid = getInputData().getString("uid");
        // The same empty string is the default for both uid and uri.
        String uriString = "";
        if (uid == null) {
            uid = uriString;
        }
        String uri = getInputData().getString("uri");
        if (uri == null) {
            uri = uriString;
        }
        // Nothing is uploaded unless the uid is non-empty.
        if ((uid.length() > 0 ? 1 : 0) != 0) {
            final FirebaseStorage storage = StorageKt.getStorage(Firebase.INSTANCE);
            final StorageReference reference = storage.getReference()
                    .child("users/" + uid + "/logo.jpg");
            final Uri fileUri = Uri.parse(uri);
            final Context context = getApplicationContext();
            try {
                final ParcelFileDescriptor descriptor = context
                        .getContentResolver().openFileDescriptor(fileUri, "r");
                final FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                final Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                // Fit the image inside 250x100 while keeping its aspect ratio
                final float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
                int finalWidth = 250;
                int finalHeight = 100;
                // Example: a 1000x200 image has ratio 5.0, which is not below 2.5, so the width
                // stays 250 and the height becomes (int)(250 / 5.0) = 50; a 400x400 image has
                // ratio 1.0, so the height stays 100 and the width becomes 100.
                if (250 / 100.0f > ratio) {
                    finalWidth = (int)(100.0f * ratio);
                }
                else {
                    finalHeight = (int)(250 / ratio);
                }
                // Passing true asks for bilinear filtering while resizing.
                final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
                // The descriptor can be closed here because the bitmap has already been decoded
                // into memory.
                descriptor.close();
                final ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                // Quality 75 on the 0-100 JPEG scale keeps the upload small.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteOutput);
                final byte[] byteArray = byteOutput.toByteArray();
                AppLogger.info("startImageUpload started");
                // DownloadUrlContinuation gets the reference and 0 here, while the other upload
                // workers pass 1, 2 and 3.
                reference.putBytes(byteArray)
                        .continueWithTask(new DownloadUrlContinuation(reference, 0))
                        .addOnCompleteListener(new WorkerCompleteListener(this, uid));
            } catch (IOException e) {
                // doWork cannot declare checked exceptions
                throw new RuntimeException(e);
            }
        }
        // Success is reported whether or not the upload later succeeds, since only the task
        // listeners see its outcome.
        return new ListenableWorker.Result.Success();
    }
}
