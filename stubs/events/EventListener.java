// Stand-in for Firebase Crashlytics internal AnalyticsEventLogger (logEvent(name, params)), merged into
// app.view.DocumentConverters by R8 under this made-up name; only what it calls.
package events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle params);
}
