/*
 * Background job that rebuilds a Discount from the worker's input data, saves it through
 * DiscountSaver, and writes the returned id and a timestamp onto the user's document at
 * user_data/{uid}/documents/{documentId}. Missing inputs fall back to defaults: an empty id, the
 * localized discount label as name, type "AMOUNT", value 0 and not archived. The result depends
 * only on whether documentId is non-blank. The Firestore write is started but not awaited, so
 * Success is returned before it finishes.
 */
package com.ixdenor.contractor.app.workers;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.auth.AccountUpdateFailure;
import app.auth.DiscountSaver;
import app.auth.DocumentSaver;
import app.billing.Discount;
import app.chain.ChainHelper;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.domain.model.enums.DiscountType;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import logging.AppLogger;

public final class ApplyDiscountWorker extends CoroutineWorker {
    public ApplyDiscountWorker(final Context appContext, final WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public Object doWork(final Continuation<? super ListenableWorker.Result> continuation) {
        AppLogger.info("ApplyDiscountWorker doWork started ");
        String id = getInputData().getString("id");
        if (id == null) {
            id = "";
        }
        String name = getInputData().getString("name");
        if (name == null) {
            name = getApplicationContext().getString(com.ixdenor.contractor.R.string.discount);
        }
        final String type = getInputData().getString("type");
        // The type string must match a DiscountType constant name exactly, because
        // DiscountType.valueOf below throws IllegalArgumentException for any other text, such as
        // "amount" in lower case.
        String discountType = type == null ? "AMOUNT" : type;

        // The discount's value has its own key; the type key holds the type's name.
        int value = getInputData().getInt("value", 0);
        // The "status" key supplies the archived flag and is false when absent.
        boolean archived = getInputData().getBoolean("status", false);
        String docId = getInputData().getString("documentId");
        if (docId == null) {
            docId = "";
        }

        // A null, empty or whitespace-only documentId skips saving entirely and ends in Failure.
        if (!StringsKt.isBlank(docId)) {
            final Discount discount = new Discount(id, name, DiscountType.valueOf(discountType), value, archived);
            final String discountId = DiscountSaver.saveDiscount(discount);
            final String uid = DocumentSaver.getCurrentUserId();
            // With no current user the discount is still saved but not linked to any document, and
            // the worker still reports Success.
            if (uid != null) {
                // Link the saved discount to the user's document
                final DocumentReference document = FirebaseFirestore.getInstance().collection("user_data").document(uid)
                        .collection("documents").document(docId);
                final Pair[] fields = new Pair[2];
                fields[0] = new Pair<>("discountId", discountId);
                fields[1] = new Pair<>("modifiedAt", System.currentTimeMillis());
                // The update goes through ChainHelper.attachListener with the document id and 4,
                // and failures go to AccountUpdateFailure.discountIdFailure.
                ChainHelper.attachListener(docId, 4, document.update(MapsKt.mapOf(fields)))
                        .addOnFailureListener(AccountUpdateFailure.discountIdFailure);
            }
            return new ListenableWorker.Result.Success();
        } else {
            AppLogger.debug("No document Id associated with Discount");
            return new ListenableWorker.Result.Failure();
        }
    }
}
