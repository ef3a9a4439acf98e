package app.chain;

import com.google.android.gms.tasks.Task;

import app.auth.AccountUpdateSuccess;

public final class ChainHelper {
    /**
     * Appends an AccountUpdateSuccess continuation to the task, tagged with the given chain name
     * and index.
     */
    public static Task chainNamed(String chainName, int chainIndex, Task task) {
        return task.addOnSuccessListener(new AccountUpdateSuccess(chainName, chainIndex));
    }

    /** Same as chainNamed: logs the update of kind index for id once the task succeeds. */
    public static Task attachListener(String id, int index, Task task) {
        return chainNamed(id, index, task);
    }
}
