/*
 * Logs a changed notification preference once its update succeeds; enabled is the new on/off value
 * and kind picks which preference the message names.
 */
package app.settings2;

import logging.AppLogger;

import com.google.android.gms.tasks.OnSuccessListener;

/*
Logs a successful notification preference update
 */
public final class NotificationPrefUpdate implements OnSuccessListener<Object> {
    public final boolean enabled;
    public final int kind;
    public NotificationPrefUpdate(final boolean enabled, final int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }
    @Override
    public final void onSuccess(Object unused) {
        // Kinds 0 to 3 are delivered, viewed, opened and failed; any other code, such as 4, is
        // logged as the CC email preference.
        switch (kind) {
            case 0:
                AppLogger.log("Updated Notification delivered Pref to  " + enabled);
                break;
            case 1:
                AppLogger.log("Updated Notification viewed Pref to  " + enabled);
                break;
            case 2:
                AppLogger.log("Updated Notification opened Pref to  " + enabled);
                break;
            case 3:
                AppLogger.log("Updated Notification failed Pref to  " + enabled);
                break;
            default:
                AppLogger.log("Updated Notification CC Email Pref to  " + enabled);
        }
    }
}
