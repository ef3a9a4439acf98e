// Stand-in for com.google.android.libraries.places.api.Places (Places SDK for Android).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        // Returns a client even before initialize, unlike the SDK, which throws.
        return new PlacesClient() { };
    }
}
