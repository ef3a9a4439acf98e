/*
 * Shows a startup screen, opens private shared preferences named after the tag, and queues one
 * DataIntegrityWorker run through WorkManager. The delayed task is posted on the main looper 3000
 * ms after each resume and withdrawn on pause and destroy, so it runs only if the screen stays in
 * the foreground for the full delay.
 */
package com.ixdenor.contractor.startup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.app.workers.DataIntegrityWorker;

import startup.DelayedStartRunnable;

public final class StartupActivity extends AppCompatActivity {
    public static final int PREFS_MODE = 0;
    public final String tag = "StartupActivity";
    public final long delayMillis = 3000L;
    public Handler handler;
    /**
     * Built once in the constructor and never replaced, so the same object that is posted is the
     * one removeCallbacks matches and removes.
     */
    public final java.lang.Runnable delayedTask;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_startup);
        SharedPreferences sharedPreferences = getSharedPreferences(this.tag, 0);
        prefs = sharedPreferences;
        // Create a WorkRequest
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(DataIntegrityWorker.class).build();

        // onCreate runs again when the activity is recreated, for example after a configuration
        // change, and each run queues a separate request.
        WorkManagerImpl.getInstance(getApplicationContext()).enqueue(workRequest);
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            Handler currentHandler = this.handler;
            currentHandler.removeCallbacks(this.delayedTask);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.delayedTask);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new handler is made on each resume; callbacks from the previous one were already
        // removed in onPause, so only one delayed post is pending at a time.
        this.handler = new Handler(Looper.getMainLooper());
        Handler currentHandler = this.handler;
        currentHandler.postDelayed(this.delayedTask, this.delayMillis);
    }

    public StartupActivity() {
        super();
        this.delayedTask = (java.lang.Runnable)(new DelayedStartRunnable(this));
    }
}
