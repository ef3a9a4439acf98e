/*
 * Task continuation that attaches a StripeAccountListener to the same task. It passes the view
 * model along with listener action 0 or 1, and the task returned by addOnCompleteListener becomes
 * the continuation's result.
 */
package app.stripe;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class StripeThenCallback implements Continuation {
    public final int action;
    public final ConnectWithStripeViewModel viewModel;

    public StripeThenCallback(ConnectWithStripeViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

        @Override
        public final Object then(Task task) {
            int action1 = action;
            // Only action 0 maps to listener action 0; every other value, not just 1, maps to
            // listener action 1.
            if (action1 == 0) {
                ConnectWithStripeViewModel viewModel = this.viewModel;
                return task.addOnCompleteListener(new StripeAccountListener(task, viewModel, 0));
            } else {
                ConnectWithStripeViewModel viewModel = this.viewModel;
                return task.addOnCompleteListener(new StripeAccountListener(task, viewModel, 1));
            }
        }
}
