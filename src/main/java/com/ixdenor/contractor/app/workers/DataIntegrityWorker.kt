package com.ixdenor.contractor.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixdenor.contractor.app.AppDatabase
import logging.AppLogger

/**
 * Checks the local database at every start (StartupActivity enqueues it): SQLite's quick
 * integrity check over the app's Room database. A damaged database is logged and the work fails.
 */
class DataIntegrityWorker(appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val database = AppDatabase.getInstance(applicationContext).openHelper.readableDatabase
        val problems = mutableListOf<String>()
        // SQLite's quick_check returns a single row "ok" when it finds nothing, otherwise one row
        // per problem found.
        database.query("PRAGMA quick_check").use { cursor ->
            while (cursor.moveToNext()) {
                val line = cursor.getString(0)
                if (line != "ok") problems.add(line)
            }
        }
        return if (problems.isEmpty()) {
            AppLogger.log("Database integrity check passed")
            Result.success()
        } else {
            AppLogger.error("Database integrity check failed: %s", problems.joinToString("; "))
            // failure rather than retry, so WorkManager does not run this request again. The next
            // start enqueues a new one.
            Result.failure()
        }
    }
}
