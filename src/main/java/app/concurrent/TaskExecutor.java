/*
 * Abstract base that SharedTaskExecutor extends. It declares thread-dispatch operations alongside
 * unrelated ones on integers, curve points, typefaces and suppressed throwables, and leaves every
 * method to subclasses.
 */
package app.concurrent;

import android.graphics.Typeface;

import org.bouncycastle.math.ec.ECPoint;

public abstract class TaskExecutor {
    /**
     * The int argument is ignored.
     */
    public TaskExecutor(int i) {}

    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract int intValue();

    public abstract boolean isMainThread();

    public abstract ECPoint getPoint(int i);

    public abstract ECPoint lookupPoint(int i);

    public abstract void applyInt(int i);

    public abstract void onTypeface(Typeface typeface, boolean flag);

    public abstract void postToMainThread(Runnable runnable);

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
