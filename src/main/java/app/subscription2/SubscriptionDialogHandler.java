/*
 * Answers the subscription prompt for SubscriptionFragment: yes finishes the fragment's host
 * activity, and no only writes a log line.
 */
package app.subscription2;

import com.ixdenor.contractor.subscription.SubscriptionFragment;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionDialogHandler implements SubscriptionActions {
  public final SubscriptionFragment fragment;

  public SubscriptionDialogHandler(@NotNull SubscriptionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onYes() {
    // requireActivity throws if the fragment is no longer attached.
    this.fragment.requireActivity().finish();
  }

  @Override
  public void onNo() {
    String message = "onNoButtonClicked";
    logging.AppLogger.f(message);
  }
}
