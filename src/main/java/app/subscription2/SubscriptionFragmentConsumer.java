/*
 * A callback type that receives a SubscriptionFragment to act on.
 */
package app.subscription2;

import com.ixdenor.contractor.subscription.SubscriptionFragment;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionFragmentConsumer {
  void accept(@NotNull SubscriptionFragment fragment);
}
