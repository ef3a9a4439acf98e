/*
 * Generates identifiers by atomically decrementing a shared counter that starts at -2, so
 * successive calls return -3, -4, -5 and so on, each distinct even across threads.
 */
package app.adapter;

import java.util.concurrent.atomic.AtomicLong;

import com.mikepenz.fastadapter.IIdentifyable;

/**
 * Assigns Ids based on an [AtomicLong]
 */
public final class CountingIdentifierAssigner<T extends IIdentifyable> extends IdentifierAssigner<T> {
    public final AtomicLong counter = new AtomicLong(-2);

    @Override
    public long nextId(T identifiable) {
        return counter.decrementAndGet();
    }
}
