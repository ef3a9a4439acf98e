/*
 * Runs work either off or on the Android main thread. executeOnDiskIO hands runnables to a fixed
 * pool of four named threads. isMainThread compares the calling thread with the main looper's
 * thread. postToMainThread queues runnables on one Handler bound to the main looper; that Handler
 * is created on the first post and reused by every later post.
 */
package app.concurrent;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.bouncycastle.math.ec.ECPoint;

/**
 * The executor SharedTaskExecutor delegates to: disk work runs on a pool of four background
 * threads, main-thread work is posted to the main looper.
 */
public class DefaultTaskExecutor extends TaskExecutor {
    /**
     * The pool never grows past four threads; further tasks wait in the pool's queue until a
     * thread frees up.
     */
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        // Shared by every thread the factory creates, so the names run disk_io_0, disk_io_1, and
        // so on. It is atomic because the pool may call newThread from different threads.
        private final AtomicInteger count = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("disk_io_" + count.getAndIncrement());
            return thread;
        }
    });
    /**
     * Declared volatile so that a thread reading it outside the synchronized block sees either
     * null or a fully constructed Handler.
     */
    private volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        super(0);
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        // Compares thread objects by identity, so the result is true only on the looper's own
        // thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a Handler.
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    // As in SharedTaskExecutor, the operations below have no implementation in this executor.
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
