/*
 * Dialog callback bound to one ConnectWithStripeActivity. The Object argument is cast to
 * MaterialDialog, so any other type fails before anything else runs.
 */
package app.stripe;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final ConnectWithStripeActivity activity;

    public DismissDialogAction(ConnectWithStripeActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Starts the Stripe connection, then closes the dialog.
    public Object invoke(Object dialogObject) {
        MaterialDialog dialog = (MaterialDialog)dialogObject;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        // Connecting comes before dismiss, so if connectWithStripe throws, the dialog stays open.
        activity.getViewModel().connectWithStripe();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
