/*
 * Logs whether creating the bank info record finished: success as info, and failure as an error
 * together with the task's exception. The shared instance holds no state, so the same instance can
 * be reused for every task.
 */
package app.payment.handlers;

import logging.AppLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BankInfoLogListener implements OnCompleteListener {
    public static final BankInfoLogListener instance = new BankInfoLogListener();

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            AppLogger.logInfo("createBankInfoRecord succeeded ");
        } else {
            AppLogger.logError(task.getException(), "createBankInfoRecord failed");
        }
    }
}
