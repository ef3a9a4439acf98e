// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Google Sign-In's
// account picker, the target of GoogleSignInClient.getSignInIntent()): a plain screen where the
// user types the Google account's e-mail and a button that hands the signed-in account back
// (RESULT_OK, read by GoogleSignIn.getSignedInAccountFromIntent); back cancels (status 12501).
// The Facebook login screen stand-in (com.facebook.FacebookActivity) is this picker for Facebook.
// Needs its manifest entry.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInHubActivity extends Activity {
    /** Prefix of the ID tokens this picker issues; the Firebase Auth stand-in reads the e-mail after it. */
    public static final String ID_TOKEN_PREFIX = "google-id-token:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with " + service());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        EditText email = new EditText(this);
        email.setId(android.R.id.edit);
        email.setHint(service() + " account e-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String account = email.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(account).matches()) {
                email.setError("Enter an e-mail address");
                return;
            }
            setResult(RESULT_OK, result(account));
            finish();
        });
        layout.addView(email, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(signIn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }

    /** The sign-in service, named in the title and the hint. */
    protected String service() {
        return "Google";
    }

    /** What the picker hands back for the account typed. */
    protected Intent result(String account) {
        // The ID token is this prefix plus the typed e-mail, not a signed JWT as Google issues,
        // and the serverClientId extra is ignored.
        return GoogleSignIn.resultIntentForTest(account, ID_TOKEN_PREFIX + account);
    }
}
