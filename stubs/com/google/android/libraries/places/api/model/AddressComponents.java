// Stand-in for com.google.android.libraries.places.api.model.AddressComponents (Places SDK).
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }

    @Override
    public String toString() {
        return "AddressComponents{asList=" + components + "}";
    }
}
