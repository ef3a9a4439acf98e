/*
 * Connects a subscription-required dialog to the document-info fragment. One callback dismisses
 * the dialog, and the other starts SubscriptionActivity from the fragment's activity.
 */
package app.ui.fragments;

import android.content.Intent;

import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;

import app.subscription2.SubscriptionPromptListener;
import app.subscription2.SubscriptionRequiredDialog;

public final class SubscriptionPromptHandler implements SubscriptionPromptListener {
    public final SubscriptionRequiredDialog dialog;
    public final DocumentInfoFragment fragment;

    public SubscriptionPromptHandler(SubscriptionRequiredDialog subscriptionRequiredDialog, DocumentInfoFragment fragment) {
        this.dialog = subscriptionRequiredDialog;
        this.fragment = fragment;
    }

    @Override // app.subscription2.SubscriptionPromptListener
    public void dismissDialog() {
        this.dialog.dismiss();
    }

    @Override // app.subscription2.SubscriptionPromptListener
    public void openSubscription() {
        // requireActivity throws if the fragment is detached, and opening the subscription screen
        // does not dismiss the dialog.
        Intent intent = new Intent(this.fragment.requireActivity(), SubscriptionActivity.class);
        this.fragment.startActivity(intent);
    }
}
