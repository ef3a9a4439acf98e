// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK): the intent
// opens the stand-in AutocompleteActivity, where the user types the address; the result intent
// carries that address, and getPlaceFromIntent turns it into a Place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_ADDRESS = "places/selected_place_address";
    static final String EXTRA_STATUS_CODE = "places/status_code";
    static final String EXTRA_STATUS_MESSAGE = "places/status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return Place.fromTypedAddress(intent.getStringExtra(EXTRA_ADDRESS));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 13),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    /** The result intent the autocomplete screen returns for a typed address (also for tests). */
    public static Intent resultIntentForAddress(String address) {
        return new Intent().putExtra(EXTRA_ADDRESS, address);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra("places/mode", mode.name());
            // Only the count is kept: the Place returned fills the same fields whatever was asked,
            // unlike Places, which returns only those requested.
            intent.putExtra("places/fields", fields.size());
            return intent;
        }
    }
}
