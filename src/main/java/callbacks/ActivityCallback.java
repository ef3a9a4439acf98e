package callbacks;

import android.app.Activity;

/**
 * A callback that is handed an activity (intrinsics.Preconditions implements it).
 */
public interface ActivityCallback {
    /**
     * Receives the activity to act on and returns no result.
     */
    void onActivity(Activity activity);
}
