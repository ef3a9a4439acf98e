package app.listeners;

import com.google.android.gms.tasks.Task;

import app.auth.AccountUpdateSuccess;

/**
 * Attaches the logging success listener of an account update to its task and returns the task, so
 * a failure listener can follow.
 */
public final class TaskListeners {
    private TaskListeners() {
    }

    /** kind is AccountUpdateSuccess's kind (1 = display name); id is logged with it. */
    public static <T> Task<T> attach(String id, int kind, Task<T> task) {
        // addOnSuccessListener returns the same task, so the caller can chain a failure listener.
        return task.addOnSuccessListener(new AccountUpdateSuccess(id, kind));
    }
}
