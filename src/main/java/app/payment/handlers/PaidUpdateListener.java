/*
 * Applies the outcome of marking an invoice paid. On success, the view model's isCashEnabled is
 * set to the requested paid flag; on failure, the exception is logged.
 */
package app.payment.handlers;

import intrinsics.Preconditions;
import logging.AppLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;

public final class PaidUpdateListener implements OnCompleteListener {
    public final PaymentOptionsViewModel viewModel;
    public final boolean paid;
    public final Task task;

    public PaidUpdateListener(PaymentOptionsViewModel viewModel, boolean paid, Task task) {
        this.viewModel = viewModel;
        this.paid = paid;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completedTask) {
        PaymentOptionsViewModel viewModel = this.viewModel;
        boolean paid = this.paid;
        Task task = this.task;
        Preconditions.checkNotNullParameter(viewModel, "this$0");
        if (completedTask.isSuccessful()) {
            viewModel.isCashEnabled.setValue(paid);
        } else {
            // InvoiceMarkPaidContinuation registers this listener on the same task it stores here,
            // so this exception is the failure of completedTask. A null exception is skipped
            // without logging.
            Exception exception = task.getException();
            if (exception != null) {
                AppLogger.logException(exception, "handleException");
            }
        }
    }
}
