/*
 * Lazily creates one process-wide executor that forwards disk-IO work, main-thread checks and
 * main-thread posts to a replaceable delegate, which starts as a DefaultTaskExecutor. The static
 * EXECUTOR adapts this to java.util.concurrent.Executor, so callers that only accept a plain
 * Executor reach the same delegate's disk-IO path.
 */
package app.concurrent;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

import org.bouncycastle.math.ec.ECPoint;

public class SharedTaskExecutor extends TaskExecutor {
    /**
     * Looks up the singleton and its current mDelegate on every call. The first use therefore
     * creates the instance, and a swapped delegate takes effect for later tasks.
     */
    public static final Executor EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            SharedTaskExecutor.getInstance().mDelegate.executeOnDiskIO(runnable);
        }
    };
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed instance without
     * taking the lock.
     */
    public static volatile SharedTaskExecutor sInstance = null;
    public TaskExecutor mDelegate;

    public SharedTaskExecutor() {
        super(0);
        this.mDelegate = new DefaultTaskExecutor();
    }

    public static SharedTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // Locks and rechecks so two threads that both pass the first null check still create only
        // one instance.
        synchronized (SharedTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new SharedTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return this.mDelegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.mDelegate.postToMainThread(runnable);
    }

    // The operations below have no implementation in this executor.
    @Override
    public int intValue() {
        throw new AbstractMethodError();
    }

    @Override
    public ECPoint getPoint(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public ECPoint lookupPoint(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void applyInt(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void onTypeface(Typeface typeface, boolean flag) {
        throw new AbstractMethodError();
    }

    @Override
    public void addSuppressed(Throwable throwable, Throwable suppressed) {
        throw new AbstractMethodError();
    }
}
