/*
 * Uploads a generated PDF straight from its URI to users/{uid}/estimates/{number}.pdf or
 * users/{uid}/invoice/{number}.pdf in Firebase Storage, choosing the folder from the document type
 * input. Unlike the image workers, it neither decodes nor resizes the file, and it does not check
 * its inputs for emptiness. It then passes WorkerCompleteListener the documentId rather than the
 * uid. doWork returns Success as soon as the upload is started.
 */
package com.ixdenor.contractor.app.workers;

import android.content.Context;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.workers.callbacks.DownloadUrlContinuation;
import app.workers.callbacks.WorkerCompleteListener;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.ktx.StorageKt;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import kotlin.coroutines.Continuation;

public final class UploadPdfWorker extends CoroutineWorker {
    public UploadPdfWorker(final Context appContext, final WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public Object doWork(final Continuation<? super ListenableWorker.Result> continuation) {
        final DocumentType estimate = DocumentType.ESTIMATE;
        final String documentType = getInputData().getString("document_type");
        String str = documentType == null ? "" : documentType;
        final DocumentType invoice = DocumentType.INVOICE;
        // Only the exact string "INVOICE" selects an invoice; a missing value, "invoice" or any
        // other text falls back to ESTIMATE.
        final DocumentType type = !"INVOICE".equals(str) ? estimate : invoice;
        final String uri = getInputData().getString("uri");
        String fileUri = uri == null ? "" : uri;
        final String uid = getInputData().getString("uid");
        String fileUid = uid == null ? "" : uid;
        final String number = getInputData().getString("document_number");
        String fileNumber = number == null ? "" : number;
        final String documentId = getInputData().getString("documentId");
        String id = documentId == null ? "" : documentId;
        final Uri pdfUri = Uri.parse(fileUri);
        final StorageReference child = StorageKt.getStorage(Firebase.INSTANCE).getReference().child("users")
                .child(fileUid)
                .child(type == estimate ? "estimates" : "invoice")
                .child(fileNumber + ".pdf");
        // putFile streams the file from the URI rather than loading it into a byte array as the
        // image workers do.
        final UploadTask file = child.putFile(pdfUri);
        // DownloadUrlContinuation receives the reference and 3 here, and completion is reported to
        // WorkerCompleteListener with the document id.
        file.continueWithTask(new DownloadUrlContinuation(child, 3))
                .addOnCompleteListener(new WorkerCompleteListener(this, id));
        // Success is returned before the upload completes, so its outcome is seen only by the
        // listeners.
        return new ListenableWorker.Result.Success();
    }
}
