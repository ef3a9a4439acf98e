package app.chain;

import app.tasks.Task;

import app.auth.AccountUpdateSuccess;

public final class ChainHelper {
    /**
     * Appends an AccountUpdateSuccess continuation to the task, tagged with the given chain name
     * and index.
     */
    public static Task chainNamed(String chainName, int chainIndex, Task task) {
        return task.continueWith(new AccountUpdateSuccess(chainName, chainIndex));
    }
}
