/*
 * Creates the executor used for instance-id work, whose threads are named firebase-iid-executor.
 */
package firebase.iid;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * describe:ExecutorService
 */
public class IidExecutors {

    public static final int CORE_POOL_SIZE;

    public static ExecutorService newIidExecutor() {
        // With zero core threads, a maximum of one and an unbounded queue, tasks wait behind at
        // most one worker, which exits after 30 idle seconds.
        return new ThreadPoolExecutor(CORE_POOL_SIZE, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("firebase-iid-executor"));
    }

    static {
        CORE_POOL_SIZE = 0;
    }
}
