// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks API).
// A task completes once, with a result, an exception or a cancellation. Listeners run through an
// executor: by default the main looper (posted, also when the task is already complete), as the
// real library does.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    protected Task() {
    }

    /** Completes the task once; answers false when it was already complete. */
    boolean complete(TResult value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    /** Lets subclasses in other packages (e.g. the Storage stand-in's tasks) complete themselves. */
    protected boolean completeWith(TResult value, Exception error) {
        return complete(value, error, false);
    }

    protected boolean completeCanceled() {
        return complete(null, null, true);
    }

    private void whenComplete(Executor executor, Runnable callback) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                pending.add(() -> executor.execute(callback));
            }
        }
        if (now) {
            executor.execute(callback);
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnSuccessListener(android.app.Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(android.app.Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    // The listener may be declared for a supertype of the result (as the app's shared listeners
    // are); it is handed this task.
    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<? super TResult> listener) {
        whenComplete(executor, () -> ((OnCompleteListener) listener).onComplete(this));
        return this;
    }

    public Task<TResult> addOnCompleteListener(android.app.Activity activity, OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        whenComplete(executor, () -> {
            if (isCanceled()) {
                source.getTask().complete(null, null, true);
                return;
            }
            try {
                source.trySetResult(continuation.then(this));
            } catch (RuntimeExecutionException e) {
                source.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        whenComplete(executor, () -> {
            Task<TContinuationResult> next;
            try {
                next = continuation.then(this);
            } catch (RuntimeExecutionException e) {
                source.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                source.trySetException(e);
                return;
            }
            if (next == null) {
                source.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            next.whenComplete(Runnable::run, () -> {
                if (next.isCanceled()) {
                    source.getTask().complete(null, null, true);
                } else if (next.getException() != null) {
                    source.trySetException(next.getException());
                } else {
                    source.trySetResult(next.result);
                }
            });
        });
        return source.getTask();
    }
}
