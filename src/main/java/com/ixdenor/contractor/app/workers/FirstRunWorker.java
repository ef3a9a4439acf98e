/*
 * Worker that only logs that the app is running for the first time and reports success. Its auth
 * field resolves FirebaseAuth through FirebaseAuthProvider on first access, which doWork never
 * triggers.
 */
package com.ixdenor.contractor.app.workers;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import logging.AppLogger;

public final class FirstRunWorker extends CoroutineWorker {
    /**
     * LazyKt.lazy with a single initializer uses synchronized initialization, so concurrent first
     * reads share one instance.
     */
    public final Lazy auth = LazyKt.lazy(FirebaseAuthProvider.INSTANCE);

    public FirstRunWorker(Context appContext, WorkerParameters workersParameters) {
        super(appContext, workersParameters);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> $completion) {
        AppLogger.debug("App running for first time");
        return new ListenableWorker.Result.Success();
    }
}
