/*
 * Static coroutine and Kotlin runtime helpers: channel and job factories, cancellation and
 * activity checks on a context, a suspending delay, scope creation, encoding and decoding of
 * Result values, and an Android Application lookup. toState and recoverResult work as a pair: the
 * first turns a Result into a stored completion state and the second turns such a state back into
 * a Result. throwOnFailure rethrows a failed Result through sneakyThrow, and delay relies on
 * getDelay to find its scheduler in the continuation's context.
 */
package app.itemlist;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.CancellationException;

import app.document.coroutines.CoroutineIntrinsicsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class CoroutineUtilsKt {
    // Bits of defaultsMask mark the parameters that were left at their defaults.
    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int defaultsMask) {
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        int notSuspend = 0;
        // Bit 1 resets capacity to 0, a rendezvous channel, whatever value was passed.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        BufferOverflow overflow;
        // Bit 2 replaces the given overflow strategy with SUSPEND.
        if ((defaultsMask & 2) != 0) {
            overflow = suspend;
        } else {
            overflow = onBufferOverflow;
        }
        int bufferedCapacity = 1;
        Channel channel;
        // Capacity -2 is the library's BUFFERED and -1 is CONFLATED. Every other value picks a
        // channel from both capacity and overflow.
        if (capacity != -2) {
            if (capacity != -1) {
                // Capacity 1 with DROP_OLDEST becomes conflated, and Integer.MAX_VALUE becomes
                // unlimited with SUSPEND. Capacity 0 stays rendezvous only with SUSPEND and
                // otherwise becomes a one-slot channel with the given overflow. For example,
                // createChannel(5, DROP_LATEST, null, 2) yields Channel(5, SUSPEND).
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? capacity == 1 && overflow == BufferOverflow.DROP_OLDEST ? ChannelKt.Channel(-1, suspend, null) : ChannelKt.Channel(capacity, overflow, null)
                        : ChannelKt.Channel(Integer.MAX_VALUE, suspend, null) : overflow == suspend ? ChannelKt.Channel(0, suspend, null) : ChannelKt.Channel(1, overflow, null);
            } else {
                // A conflated channel already drops old values, so any overflow other than SUSPEND
                // is rejected.
                if ((overflow == suspend ? 1 : notSuspend) == 0) {
                    String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString();
                    throw new IllegalArgumentException(message);
                }
                channel = ChannelKt.Channel(-1, suspend, null);
            }
        } else {
            // BUFFERED keeps the default buffer size only with SUSPEND. With a dropping overflow
            // it becomes a one-slot buffer.
            if (overflow == suspend) {
                bufferedCapacity = -2;
            }
            channel = ChannelKt.Channel(bufferedCapacity, overflow, null);
        }
        return channel;
    }

    public static CompletableJob createJob(Job parent, int defaultsMask, Object marker) {
        return JobKt.Job(null);
    }

    public static void cancel(CoroutineContext context, CancellationException cause, int defaultsMask, Object marker) {
        Job job = context.get(Job.Key);
        // A context without a Job is left untouched.
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    public static MainCoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }

    public static final Object delay(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        // A delay of zero or less completes at once without suspending.
        if (timeMillis <= 0L) {
            return kotlin.Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(CoroutineIntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Long.MAX_VALUE is never scheduled, so the coroutine stays suspended until it is
        // cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellable.getContext()).scheduleResumeAfterDelay(timeMillis, cancellable);
        }
        // While the resume is pending, getResult gives COROUTINE_SUSPENDED, and that value is
        // passed up so the caller suspends.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A context without a Job never throws here.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final Delay getDelay(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        Delay delay;
        if (element instanceof Delay) {
            delay = (Delay) element;
        } else {
            delay = null;
        }
        // When the interceptor is missing or cannot delay, the library's default delay scheduler
        // is used.
        return delay == null ? DefaultExecutorKt.getDefaultDelay() : delay;
    }

    public static final CoroutineScope createScope(CoroutineContext context) {
        // A new job is added only when the context has none, and an existing job is kept as it is.
        CoroutineContext scopeContext = context.get(Job.Key) == null ? context.plus(createJob(null, 1, null)) : context;
        return CoroutineScopeKt.CoroutineScope(scopeContext);
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        // Throwable.addSuppressed throws IllegalArgumentException when given itself, so
        // self-suppression is skipped.
        if (throwable != exception) {
            throwable.addSuppressed(exception);
        }
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static final Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // Each wrapper is unwrapped through getBaseContext until an Application appears. A base
        // that is not a wrapper, or is null, ends the walk and leads to the exception.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        // Shifts a negative remainder into range: for floorMod(-7, 3) the remainder is -1 and the
        // result is 2. With a positive divisor the result lies between 0 and divisor minus 1.
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static final <T> Object recoverResult(Object state, Continuation<? super T> continuation) {
        // Undoes toState's failure branch: a CompletedExceptionally becomes a failed Result, and
        // any other state is returned as the success value.
        return state instanceof CompletedExceptionally ? createFailure(((CompletedExceptionally) state).cause) : state;
    }

    public static final void throwOnFailure(Object result) {
        try {
            // The throw is caught and rethrown through sneakyThrow, so a checked Throwable escapes
            // without a throws clause. A success value returns normally.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final <T> Object toState(Object result, Function1<? super Throwable, kotlin.Unit> onCancellation) {
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // A success is wrapped with onCancellation when one is given and otherwise stored as the
        // bare value. A failure becomes CompletedExceptionally.
        if (exception == null) {
            if (onCancellation != null) {
                result = new CompletedWithCancellation(result, onCancellation);
            }
        } else {
            result = new CompletedExceptionally(exception, false);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
