/*
 * Holds SharedPreferences with a separate lock object; the two private sentinel dates both hold -1
 * milliseconds from the epoch.
 */
package remoteconfig.cache;

import android.content.SharedPreferences;

import java.util.Date;

public class PreferencesWrapper {
    private static final Date LAST_FETCH_TIME_NO_FETCH_YET = new Date(-1L);
    private static final Date LAST_FETCH_TIME_FAILED = new Date(-1L);
    public final SharedPreferences prefs;
    public final Object lock;

    public PreferencesWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
        this.lock = new Object();
    }
}
