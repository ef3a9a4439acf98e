package app.resources;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    public Map cache;
    public kl.b_2 source;

    public StringTable(kl.b_2 source2) {
        // Initial capacity of 32, and the map grows as entries are added.
        this.cache = new HashMap(32);
        this.source = source2;
    }

    public final String[] lookupValues(String str) {
        throw null;
    }
}
