// Stand-in for com.google.android.libraries.places.api.model.AddressComponent (Places SDK).
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK, offers no getShortName, only name and types.
 */
public final class AddressComponent {
    private final String name;
    private final List<String> types;

    AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = Collections.unmodifiableList(types);
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        return "AddressComponent{name=" + name + ", types=" + types + "}";
    }
}
