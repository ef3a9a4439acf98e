/*
 * A clickable text span that opens PrivacyActivity from the sign-up fragment's host activity,
 * passing a web address in "web_url" and "terms_of_service" in "privacy_type". It matches
 * PrivacyPolicySpan apart from these two extras.
 */
package app.auth.listeners;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixdenor.contractor.ui.auth.PrivacyActivity;
import com.ixdenor.contractor.ui.auth.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceSpan extends ClickableSpan {
    public final SignUpFragment fragment;

    public TermsOfServiceSpan(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        final Intent intent = new Intent(this.fragment.getActivity(), PrivacyActivity.class);
        intent.putExtra("web_url", "https://www.privacypolicies.com/generic/");
        // This value distinguishes this launch from PrivacyPolicySpan's, which starts the same
        // activity.
        intent.putExtra("privacy_type", "terms_of_service");
        fragment.startActivity(intent);
    }
}
