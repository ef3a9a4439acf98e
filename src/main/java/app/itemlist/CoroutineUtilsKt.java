package app.itemlist;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.CancellationException;

import app.document.coroutines.CoroutineIntrinsicsKt;
import lh.h1_2;
import lh.h2_2;
import ni.e0_2;
import ni.f1_2;
import ni.i0_2;
import ni.i1_2;
import ni.j0_2;
import ni.v_2;
import ni.x_2;
import ni.y_2;
import pi.q_2;

public class CoroutineUtilsKt {
    // Bits of defaultsMask mark the parameters that were left at their defaults.
    public static pi.f_2 createChannel(int capacity, pi.e_2 onBufferOverflow, ci.l_2 onUndeliveredElement, int defaultsMask) {
        pi.e_2 suspend = pi.e_2.SUSPEND;
        int notSuspend = 0;
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        pi.e_2 overflow;
        if ((defaultsMask & 2) != 0) {
            overflow = suspend;
        } else {
            overflow = null;
        }
        int bufferedCapacity = 1;
        pi.a_2 channel;
        // Capacity -2 means buffered, -1 conflated, 0 rendezvous and Integer.MAX_VALUE unlimited;
        // any other value is a fixed buffer size.
        if (capacity != -2) {
            if (capacity != -1) {
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? capacity == 1 && overflow == pi.e_2.DROP_OLDEST ? new pi.l_2<>(null) : new pi.d_2<>(capacity, overflow, null)
                        : new pi.m_2<>(null) : overflow == suspend ? new q_2<>(null) : new pi.d_2<>(1, overflow, null);
            } else {
                // Conflated capacity only accepts SUSPEND overflow; any other value is rejected.
                if ((overflow == suspend ? 1 : notSuspend) == 0) {
                    String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString();
                    throw new IllegalArgumentException(message);
                }
                channel = new pi.l_2<>(null);
            }
        } else {
            // Only SUSPEND overflow uses the default buffer size; other policies keep a buffer of
            // 1.
            if (overflow == suspend) {
                bufferedCapacity = pi.f_2.a_2.b;
            }
            channel = new pi.d_2<>(bufferedCapacity, overflow, null);
        }
        return channel;
    }

    public static v_2 createJob(f1_2 parent, int defaultsMask, Object marker) {
        // The parent and both extra arguments are ignored; a new job is always created without a
        // parent.
        return new i1_2(null);
    }

    /**
     * The cause is ignored; the job is cancelled with null, and nothing happens if the context has
     * no job.
     */
    public static void cancel(wh.f_2 context, CancellationException cause, int defaultsMask, Object marker) {
        f1_2 job = context.get(f1_2.b_2.a);
        if (job != null) {
            job.t0(null);
        }
    }

    public static h1_2 getMainDispatcher() {
        if ((h2_2.e == null ? 1 : 0) != 0) {
            return new h2_2();
        }
        return new if_.g_2(4);
    }

    public static final Object delay(long timeMillis, wh.d_2<? super kotlin.Unit> continuation) {
        // Zero or negative delays return at once without suspending.
        if (timeMillis <= 0L) {
            return kotlin.Unit.INSTANCE;
        }
        ni.k_2 cancellable = new ni.k_2<>(CoroutineIntrinsicsKt.intercepted(continuation), 1);
        cancellable.v();
        // Long.MAX_VALUE never schedules a resume, so the coroutine stays suspended until it is
        // cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellable.e).l(timeMillis, cancellable);
        }
        Object result = cancellable.u();
        if (result == xh.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final void ensureActive(wh.f_2 context) {
        f1_2 job = context.get(f1_2.b_2.a);
        // Throws the job's cancellation exception once the job is no longer active.
        if (job != null && !job.c()) {
            throw job.e0();
        }
    }

    public static final j0_2 getDelay(wh.f_2 context) {
        wh.f_2.a_2 element = context.get(wh.e_2.a_2.a);
        j0_2 delay;
        if (element instanceof j0_2) {
            delay = (j0_2) element;
        } else {
            delay = null;
        }
        // Falls back to the default delay when the context's interceptor does not implement delay.
        return delay == null ? i0_2.a : delay;
    }

    public static final e0_2 createScope(wh.f_2 context) {
        // Adds a fresh job only when the context has none, so the scope always has a job to
        // cancel.
        wh.f_2 scopeContext = context.get(f1_2.b_2.a) == null ? context.plus(createJob(null, 1, null)) : context;
        return new si.d_2(scopeContext);
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        // Skips self-suppression, which Throwable.addSuppressed rejects.
        if (throwable != exception) {
            zh.b_2.a.a(throwable, exception);
        }
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static final Object createFailure(Throwable exception) {
        return new uh.h_2.a_2(exception);
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // Unwraps ContextWrapper layers until an Application turns up; throws if the chain ends
        // first.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    public static final <T> uh.e_2<T> lazy(ci.a_2<? extends T> initializer) {
        return new uh.i_2<>(initializer, null, 2);
    }

    /**
     * Turns Java's signed remainder into a value from 0 to divisor-1: floorMod(-3, 5) gives 2.
     */
    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static final <T> Object recoverResult(Object state, wh.d_2<? super T> continuation) {
        return state instanceof x_2 ? createFailure(((x_2) state).a) : state;
    }

    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof uh.h_2.a_2) {
                throw ((uh.h_2.a_2) result).a;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A failed result becomes a failure state; a success is wrapped with onCancellation only when
     * one is given.
     */
    public static final <T> Object toState(Object result, ci.l_2<? super Throwable, kotlin.Unit> onCancellation) {
        Throwable exception = uh.h_2.a(result);
        if (exception == null) {
            if (onCancellation != null) {
                result = new y_2(result, onCancellation);
            }
        } else {
            result = new x_2(exception, false, 2);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
