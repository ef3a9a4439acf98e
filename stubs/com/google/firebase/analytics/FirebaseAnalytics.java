// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase):
// events are logged through android.util.Log and kept in process instead of being sent.
// Test hook: eventsForTest() lists the logged event names; lastParamsForTest(name) their params.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        // Any name is kept, unlike Analytics, which drops events whose names are invalid or longer
        // than 40 characters.
        events.add(new Object[]{name, copy});
        Log.d("FA", "Logging event: " + name + ", " + copy);
    }

    /** Test hook: the names of the events logged so far, oldest first. */
    public static List<String> eventsForTest() {
        List<String> names = new ArrayList<>();
        synchronized (events) {
            for (Object[] e : events) {
                names.add((String) e[0]);
            }
        }
        return names;
    }

    /** Test hook: the parameters of the latest event with that name, or null. */
    public static Bundle lastParamsForTest(String name) {
        synchronized (events) {
            for (int i = events.size() - 1; i >= 0; i--) {
                if (events.get(i)[0].equals(name)) {
                    return (Bundle) events.get(i)[1];
                }
            }
        }
        return null;
    }

    /** Test hook: forgets the events logged so far. */
    public static void clearForTest() {
        events.clear();
    }
}
