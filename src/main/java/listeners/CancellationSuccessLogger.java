/*
 * The written result is never read; only a fixed debug message goes out through AppLogger.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import logging.AppLogger;

/**
 * Logs that a cancellation record (cancellation_records/{uid}) was saved.
 */
public final class CancellationSuccessLogger implements OnSuccessListener<Object> {
    /**
     * It holds no state, so one shared instance serves every write.
     */
    public static final CancellationSuccessLogger instance = new CancellationSuccessLogger();

    @Override
    public void onSuccess(Object unused) {
        AppLogger.log("Cancellation sales record saved");
    }
}
