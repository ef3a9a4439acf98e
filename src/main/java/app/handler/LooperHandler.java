package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} bound to an explicitly given {@link Looper}.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
