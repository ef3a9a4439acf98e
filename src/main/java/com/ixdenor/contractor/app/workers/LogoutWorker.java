/*
 * Synchronous worker that starts a read of the user's document in "ixdenor_account" and, on the
 * main thread, passes the snapshot to a SuccessCallbackHandler built around this worker, or logs a
 * failed read through FailureLogger.ACCOUNT_FETCH. doWork reports Success as soon as the listeners
 * are attached. It reports Failure only when starting the read or attaching the listeners throws.
 */
package com.ixdenor.contractor.app.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.workers.callbacks.FailureLogger;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.listeners.SuccessCallbackHandler;

import java.util.concurrent.Executor;

public final class LogoutWorker extends Worker {

    public LogoutWorker(final Context appContext, final WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        final String uid = getInputData().getString("uid");
        String accountUid = uid;
        if (uid == null) {
            // With an empty uid, Firestore rejects the document path with an
            // IllegalArgumentException, which the catch below turns into Failure.
            accountUid = "";
        }
        try {
            final Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("ixdenor_account").document(accountUid).get();
            final SuccessCallbackHandler handler = new SuccessCallbackHandler(this);
            // Listeners are posted to the main thread rather than running on the worker's
            // background thread.
            final Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, handler);
            task.addOnFailureListener(executor, FailureLogger.ACCOUNT_FETCH);
            // The read has only been started at this point, so Success says nothing about whether
            // it succeeded.
            return new ListenableWorker.Result.Success();
        } catch (Exception e) {
            return new ListenableWorker.Result.Failure();
        }
    }
}
