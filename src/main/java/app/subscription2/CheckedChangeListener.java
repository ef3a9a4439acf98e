/*
 * Turns a checked button into the subscription fragment's chosen plan: kind 0 stores plan 1, any
 * other kind stores plan 2, and ClickDispatcher later reads that plan to pick the package to buy.
 */
package app.subscription2;

import android.widget.CompoundButton;

import com.ixdenor.contractor.subscription.SubscriptionFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;

  public final SubscriptionFragment fragment;

  public CheckedChangeListener(@NotNull SubscriptionFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(@Nullable CompoundButton button, final boolean isChecked) {
    SubscriptionFragment fragment = this.fragment;
    // 1 selects the monthly plan, 2 the annual plan
    switch (this.kind) {
      case 0:
        // Only a check writes the plan; unchecking leaves selectedPlan as it is, so the button
        // checked last decides.
        if (isChecked) {
          fragment.selectedPlan = 1;
        }
        return;
      default:
        if (isChecked) {
          fragment.selectedPlan = 2;
        }
        return;
    }
  }
}
