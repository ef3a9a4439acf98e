// Stand-in for Firebase Crashlytics internal AnalyticsEventLogger (logEvent(name, params)), used by
// app.view.DocumentConverters under this name; only what it calls.
package events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle params);
}
