/*
 * Sends clicks from the accept-card fragment to one of two Stripe destinations, always started
 * through the held fragment. The connect screen is started for a result with request code 1, so
 * its outcome returns to that fragment's onActivityResult under that code.
 */
package payment.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.ui.settings.payment.AcceptCardFragment;

public final class AcceptCardClickListener implements View.OnClickListener {

  // 0 opens the Stripe connect screen; any other value opens Stripe's payments page.
  public final int action;
  public final AcceptCardFragment fragment;

  public AcceptCardClickListener(AcceptCardFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), ConnectWithStripeActivity.class), 1);
        return;
      default:
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://stripe.com/payments"));
        fragment.startActivity(intent);
        return;
    }
  }
}
