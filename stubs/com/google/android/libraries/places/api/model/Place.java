// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK). The stand-in's
// place is the address the user typed, split into components the way Places labels them:
// "12 Main St, Springfield, IL 62701, USA" gives street_number 12, route "Main St", locality
// "Springfield", administrative_area_level_1 "IL", postal_code "62701", country "USA".
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Place {
    public enum Field { ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME, PHONE_NUMBER, TYPES, WEBSITE_URI }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;

    private Place(String id, String name, String address, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
    }

    /**
     * Each getter returns its value whatever Place.Field list was asked for, whereas the SDK gives
     * null for fields not requested.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /** The place for a typed address (see the class comment for how it is split). */
    public static Place fromTypedAddress(String typed) {
        String address = typed == null ? "" : typed.trim();
        List<AddressComponent> components = new ArrayList<>();
        String[] parts = address.isEmpty() ? new String[0] : address.split("\\s*,\\s*");
        if (parts.length > 0) {
            String street = parts[0];
            String[] words = street.split("\\s+", 2);
            if (words.length == 2 && words[0].matches("\\d+[A-Za-z]?")) {
                components.add(component(words[0], "street_number"));
                components.add(component(words[1], "route"));
            } else {
                components.add(component(street, "route"));
            }
        }
        if (parts.length > 1) {
            components.add(component(parts[1], "locality", "political"));
        }
        if (parts.length > 2) {
            String region = parts[2];
            String[] words = region.split("\\s+");
            String last = words[words.length - 1];
            if (words.length > 1 && last.matches(".*\\d.*")) {
                String state = region.substring(0, region.length() - last.length()).trim();
                components.add(component(state, "administrative_area_level_1", "political"));
                components.add(component(last, "postal_code"));
            } else if (last.matches(".*\\d.*")) {
                components.add(component(last, "postal_code"));
            } else {
                components.add(component(region, "administrative_area_level_1", "political"));
            }
        }
        if (parts.length > 3) {
            // Only the last part becomes the country, so in "1 A St, Town, ST 1, Region, USA" the
            // "Region" part gets no component.
            components.add(component(parts[parts.length - 1], "country", "political"));
        }
        String name = parts.length > 0 ? parts[0] : "";
        // The id is built from the typed text's hash, not a Places place id.
        return new Place("typed:" + Integer.toHexString(address.hashCode()), name, address,
                new AddressComponents(components));
    }

    private static AddressComponent component(String name, String... types) {
        return new AddressComponent(name, new ArrayList<>(Arrays.asList(types)));
    }

    @Override
    public String toString() {
        return "Place{address=" + address + ", addressComponents=" + addressComponents + ", id=" + id + ", name=" + name + "}";
    }
}
