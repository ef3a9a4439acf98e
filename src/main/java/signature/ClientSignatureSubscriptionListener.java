/*
 * Connects the two buttons of SubscriptionRequiredDialog to a client signature fragment.
 * openSubscription launches SubscriptionActivity from the fragment's activity, and dismissDialog
 * closes the prompt.
 */
package signature;

import android.content.Intent;

import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;

import app.subscription2.SubscriptionPromptListener;
import app.subscription2.SubscriptionRequiredDialog;

public final class ClientSignatureSubscriptionListener implements SubscriptionPromptListener {
    public final SubscriptionRequiredDialog dialog;
    public final ClientSignatureDisplayFragment fragment;

    public ClientSignatureSubscriptionListener(SubscriptionRequiredDialog dialog,
                                               ClientSignatureDisplayFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void openSubscription() {
        // requireActivity throws if the fragment has detached by the time the prompt is answered.
        // This method leaves the prompt open.
        Intent intent = new Intent(fragment.requireActivity(), SubscriptionActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void dismissDialog() {
        dialog.dismiss();
    }
}
