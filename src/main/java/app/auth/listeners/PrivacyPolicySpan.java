/*
 * A clickable text span for the sign-up screen that, when tapped, starts PrivacyActivity from the
 * fragment's host activity, passing a web address in the "web_url" extra and "privacy_policy" in
 * the "privacy_type" extra.
 */
package app.auth.listeners;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixdenor.contractor.ui.auth.PrivacyActivity;
import com.ixdenor.contractor.ui.auth.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
  public final SignUpFragment fragment;

  public PrivacyPolicySpan(final SignUpFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override public void onClick(View widget) {
    // The widget is only checked here and is not otherwise used.
    Intrinsics.checkNotNullParameter(widget, "widget");
    final Intent intent = new Intent(fragment.getActivity(), PrivacyActivity.class);
    intent.putExtra("web_url", "https://www.websitepolicies.com/uploads/docs/terms-and-conditions-template.pdf");
    intent.putExtra("privacy_type", "privacy_policy");
    fragment.startActivity(intent);
  }
}
