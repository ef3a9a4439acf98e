/*
 * Holds a source object together with a lookup cache, a HashMap created empty with an initial
 * capacity of 32.
 */
package app.resources;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    public Map cache;
    public Object source;

    public StringTable(Object source2) {
        this.cache = new HashMap(32);
        this.source = source2;
    }

    public final String[] lookupValues(String str) {
        throw null;
    }
}
