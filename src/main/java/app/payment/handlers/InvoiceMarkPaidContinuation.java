/*
 * Chains onto the markInvoiceAsPaid call task. When that task is handed over, it registers a
 * PaidUpdateListener that carries the view model and the requested paid state, plus an error
 * handler that reports failures to the view model.
 */
package app.payment.handlers;

import intrinsics.Preconditions;
import app.listeners.PaymentOptionsErrorHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;

public final class InvoiceMarkPaidContinuation implements Continuation {
    public final PaymentOptionsViewModel viewModel;
    public final boolean paid;

    public InvoiceMarkPaidContinuation(PaymentOptionsViewModel viewModel, boolean paid) {
        this.viewModel = viewModel;
        this.paid = paid;
    }

    @Override
    public final Object then(Task task) {
        PaymentOptionsViewModel viewModel = this.viewModel;
        boolean paid = this.paid;
        Preconditions.checkNotNullParameter(viewModel, "this$0");
        task.addOnCompleteListener(new PaidUpdateListener(viewModel, paid, task));
        // addOnFailureListener returns the same task, so that task becomes this continuation's
        // result.
        return task.addOnFailureListener(new PaymentOptionsErrorHandler(viewModel));
    }
}
