/*
 * Reacts to the two answers to a free-trial prompt shown from a CheckSubscriberStatusFragment.
 * Each answer logs a free_trial_dialog_dismissed Firebase Analytics event whose response parameter
 * is Yes or No, and only a confirm also opens SubscriptionActivity from the fragment's activity.
 */
package app.dortatra;

import android.content.Intent;
import android.os.Bundle;

import app.subscription2.SubscriptionActions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdenor.contractor.subscription.SubscriptionActivity;

public final class FreeTrialDialogListener implements SubscriptionActions {
  public final CheckSubscriberStatusFragment fragment;

  public FreeTrialDialogListener(CheckSubscriberStatusFragment checkSubscriberStatusFragment) {
    this.fragment = checkSubscriberStatusFragment;
  }

  @Override
  public void onConfirm() {
    // requireContext and requireActivity throw IllegalStateException if the fragment is no longer
    // attached when the answer arrives.
    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("response", "Yes"));
    FirebaseAnalytics.getInstance(this.fragment.requireContext()).logEvent("free_trial_dialog_dismissed", bundle);
    Intent intent = new Intent(this.fragment.requireActivity(), SubscriptionActivity.class);
    this.fragment.startActivity(intent);
  }

  @Override
  public void onDecline() {
    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("response", "No"));
    FirebaseAnalytics.getInstance(this.fragment.requireContext()).logEvent("free_trial_dialog_dismissed", bundle);
  }
}
