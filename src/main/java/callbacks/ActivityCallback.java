package callbacks;

import android.app.Activity;

/**
 * A callback that is handed an activity (the interface intrinsics.Preconditions was merged with).
 */
public interface ActivityCallback {
    void onActivity(Activity activity);
}
