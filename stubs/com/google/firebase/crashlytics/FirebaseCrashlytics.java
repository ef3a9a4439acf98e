// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: reports go to android.util.Log
// and are kept in process instead of being uploaded.
// Test hook: clearForTest().
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // A null throwable is recorded here; Crashlytics ignores it with a warning.
        recorded.add(throwable);
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded (user " + userId + ")", throwable);
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    /** Test hook: forgets the exceptions recorded so far. */
    public static void clearForTest() {
        recorded.clear();
    }
}
