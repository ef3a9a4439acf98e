// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK for Android):
// the app only creates it; no place lookups are made through it.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
