// Stand-in for com.google.firebase.firestore.util.Logger (Cloud Firestore's internal log helper):
// debug lines go to android.util.Log under "Firestore".
package com.google.firebase.firestore.util;

import android.util.Log;

public class Logger {
    private Logger() {
    }

    public static void debug(String tag, String toLog, Object... values) {
        // Debug lines are gated by Log.isLoggable here, unlike Firestore, where
        // FirebaseFirestore.setLoggingEnabled controls them.
        if (Log.isLoggable("Firestore", Log.DEBUG)) {
            Log.d("Firestore", String.format("(%s) [%s]: ", "24.0.0", tag) + String.format(toLog, values));
        }
    }
}
