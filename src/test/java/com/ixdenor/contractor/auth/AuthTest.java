/*
 * Runs the app's sign-up, log-in, password-reset, Google, Facebook and privacy-link flows on
 * Robolectric by tapping views, typing into fields and handing activity results back. Each test
 * then checks the screen, dialog or toast that results, the FirebaseAuth current user and the
 * account document in Firestore's ixdenor_account collection. Most steps follow one pattern: act,
 * call AppRun.idle() so posted work runs, then inspect. Google and Facebook tests go through
 * pickAccount, which builds the picker activity itself and returns its result to the login screen.
 * assertHomeWithAccount then follows the next started activity and reads the account of
 * AppRun.uid().
 */
package com.ixdenor.contractor.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.FacebookActivity;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.auth.AuthActivity;
import com.ixdenor.contractor.ui.auth.PrivacyActivity;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up, log in, Google and Facebook sign-in, password reset and the privacy links, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /**
     * getResult() is called on the task without waiting for it, so the read must already be
     * complete when this runs. Callers only reach it after the sign-in work has been idled or
     * followed to the next screen.
     */
    private static DocumentSnapshot account(String uid) {
        return FirebaseFirestore.getInstance().collection("ixdenor_account").document(uid).get().getResult();
    }

    /** The login screen of the app's start, with an existing (signed-out) account ann@example.com / secret123. */
    private static Activity loginScreenWithAccount() throws Exception {
        // The order matters: the account is created first, then signed out, then the app is
        // relaunched. HomeTest shows that a relaunch with a signed-in user goes straight to home,
        // so without signOut this would never return the login screen.
        AppRun.resetStandIns();
        AppRun.createAccount(AppRun.NAME, AppRun.EMAIL, AppRun.PASSWORD, AppRun.INDUSTRY);
        FirebaseAuth.getInstance().signOut();
        return AppRun.relaunch();
    }

    /**
     * Empty strings are typed as they are, which is how the empty-field checks reach the
     * required-field errors. The idle after the tap lets the sign-in outcome, a dialog or a
     * started activity, settle before the same activity is returned for chaining.
     */
    private static Activity logIn(Activity auth, String email, String password) {
        AppRun.type(auth, R.id.edit_text_email, email);
        AppRun.type(auth, R.id.edit_text_password, password);
        auth.findViewById(R.id.button_sign_in).performClick();
        AppRun.idle();
        return auth;
    }

    /**
     * Fails when no dialog was shown or it is no longer showing. The message is read from the
     * material-dialogs message view, so the latest dialog must be one that contains
     * R.id.md_text_message.
     */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(R.id.md_text_message)).getText().toString();
    }

    @Test
    public void signUpReachesHomeAndWritesTheAccount() throws Exception {
        // The account is looked up by the uid that the sign-up left signed in, and loginMethod
        // "email" marks a password sign-up. Home opening on the estimate title is the proof that
        // the flow ended on MainActivity.
        MainActivity home = AppRun.signUpToHome("Ann Builder", "ann@example.com", "secret123", "Plumbing");

        DocumentSnapshot account = account(AppRun.uid());
        assertTrue(account.exists());
        assertEquals("ann@example.com", account.getString("email"));
        assertEquals("Ann Builder", account.getString("name"));
        assertEquals("email", account.getString("loginMethod"));
        assertEquals(home.getString(R.string.title_estimate), home.getTitle().toString());
    }

    @Test
    public void signUpFormStopsAtTheFirstInvalidField() throws Exception {
        Activity auth = AppRun.start();
        auth.findViewById(R.id.text_view_signup).performClick();
        AppRun.idle();
        // The first submission uses the five-character password "abc12", so the password field
        // carries the min_password error and no dialog is expected yet.
        AppRun.type(auth, R.id.text_input_layout_name, "Ann Builder");
        AppRun.type(auth, R.id.text_input_layout_email_signup, "ann@example.com");
        AppRun.type(auth, R.id.text_input_layout_industry, "Plumbing");
        AppRun.type(auth, R.id.text_input_layout_password, "abc12");
        AppRun.type(auth, R.id.text_input_layout_confirm_password, "abc12");
        auth.findViewById(R.id.button_sign_up).performClick();
        AppRun.idle();
        assertEquals(auth.getString(R.string.min_password),
                String.valueOf(((TextInputLayout) auth.findViewById(R.id.text_input_layout_password)).getError()));

        // The second submission has a valid length but a confirmation that differs in its last
        // digit. That error arrives as a dialog message, not as a field error.
        AppRun.type(auth, R.id.text_input_layout_password, "secret123");
        AppRun.type(auth, R.id.text_input_layout_confirm_password, "secret124");
        auth.findViewById(R.id.button_sign_up).performClick();
        AppRun.idle();
        assertEquals(auth.getString(R.string.password_do_not_match), dialogMessage());

        // Neither failure signed anyone in or started another screen.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void logInWithTheRightPasswordReachesHome() throws Exception {
        Activity auth = logIn(loginScreenWithAccount(), AppRun.EMAIL, AppRun.PASSWORD);

        // followNext turns the login screen's next started intent into the activity it names,
        // which must be home.
        assertTrue(AppRun.followNext(auth) instanceof MainActivity);
        assertEquals(AppRun.EMAIL, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLoginWithTheError() throws Exception {
        Activity auth = logIn(loginScreenWithAccount(), AppRun.EMAIL, "wrong-password");

        // The message shown is the FirebaseAuth error text for a bad password; the login screen
        // stays and nothing is started.
        assertTrue(dialogMessage().contains("The password is invalid or the user does not have a password."));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(auth).getNextStartedActivity());

        // The same screen is reused. An empty e-mail, and then an empty password, each set the
        // required-field error on the EditText itself, not on a TextInputLayout, and still start
        // nothing.
        logIn(auth, "", AppRun.PASSWORD);
        assertEquals(auth.getString(R.string.error_required_field),
                String.valueOf(((EditText) auth.findViewById(R.id.edit_text_email)).getError()));
        logIn(auth, AppRun.EMAIL, "");
        assertEquals(auth.getString(R.string.error_required_field),
                String.valueOf(((EditText) auth.findViewById(R.id.edit_text_password)).getError()));
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertEquals(AuthActivity.class, auth.getClass());
    }

    @Test
    public void passwordResetRecordsTheMailAndShowsTheConfirmation() throws Exception {
        Activity auth = loginScreenWithAccount();
        // Forgot-password opens a MaterialDialog with an input field. The address is typed there
        // and the positive button sends it.
        auth.findViewById(R.id.text_view_forgot_password).performClick();
        AppRun.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(AppRun.EMAIL);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        AppRun.idle();

        // The recorded reset e-mails must be exactly this one address. The screen then switches to
        // the sent confirmation with its own sign-in button.
        AppRun.assertSoon(Collections.singletonList(AppRun.EMAIL), FirebaseAuth::passwordResetEmailsForTest);
        TextView title = auth.findViewById(R.id.text_view_reset_email_sent);
        assertTrue(title.isShown());
        assertEquals(auth.getString(R.string.reset_email_sent_title), title.getText().toString());
        assertTrue(auth.findViewById(R.id.button_sign_in_pw).isShown());
    }

    /**
     * Taps the sign-in button, picks the account in the account picker it opens (or backs out of it when
     * the e-mail is null) and hands the picker's result back to the login screen.
     */
    private static void pickAccount(Activity auth, int button, Class<? extends Activity> pickerClass, String email) {
        // startActivityForResult is recorded twice by the shadow: once as a for-result request and
        // once as a plain started intent. Both are drained so that later getNextStartedActivity
        // checks and followNext see only the launch that comes after the picker.
        auth.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        shadowOf(auth).getNextStartedActivity(); // the picker, started by Robolectric itself below
        // Confirms the button launched the expected picker class before that class is built with
        // the request's intent.
        assertEquals(pickerClass.getName(), request.intent.getComponent().getClassName());

        // A null e-mail backs out of the picker, which is the cancel case. Otherwise the e-mail is
        // typed into android.R.id.edit and android.R.id.button1, the positive button, confirms it.
        Activity picker = Robolectric.buildActivity(pickerClass, request.intent).setup().get();
        if (email == null) {
            picker.onBackPressed();
        } else {
            ((EditText) picker.findViewById(android.R.id.edit)).setText(email);
            picker.findViewById(android.R.id.button1).performClick();
        }
        // The picker must have finished. Its result code and intent are delivered to the login
        // screen under the original request intent, as Android would deliver them on return.
        assertTrue(picker.isFinishing());
        shadowOf(auth).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();
    }

    /** The sign-in opened the home screen and wrote the account with its login method and e-mail. */
    private static void assertHomeWithAccount(Activity auth, String loginMethod, String email) throws Exception {
        // The account is read by the current uid, so this only passes when the sign-in both opened
        // home and left its user signed in.
        Activity shown = AppRun.followNext(auth);
        assertTrue("shown: " + shown, shown instanceof MainActivity);
        DocumentSnapshot account = account(AppRun.uid());
        assertEquals(loginMethod, account.getString("loginMethod"));
        assertEquals(email, account.getString("email"));
    }

    @Test
    public void googleSignInThroughTheAccountPickerReachesHomeAndARefusedOneShowsTheError() throws Exception {
        Activity auth = AppRun.start();
        // Google hands the account back without a usable ID token: Firebase refuses the credential.
        auth.findViewById(R.id.google_login_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        // Drains the plain started intent of the picker, as pickAccount does, so the assertNull
        // below tests only what the failed sign-in started.
        shadowOf(auth).getNextStartedActivity();
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, GoogleSignIn.resultIntentForTest("bob@gmail.com", ""));
        AppRun.idle();
        // After the refused credential the progress indicator is hidden again and the Firebase
        // error text is shown.
        assertEquals(View.GONE, auth.findViewById(R.id.login_progress).getVisibility());
        assertTrue(dialogMessage().contains("The supplied auth credential is malformed or has expired."));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(auth).getNextStartedActivity());

        // The second attempt goes through the real picker flow with the same address and reaches
        // home with loginMethod "google".
        pickAccount(auth, R.id.google_login_button, SignInHubActivity.class, "bob@gmail.com");
        assertHomeWithAccount(auth, "google", "bob@gmail.com");
    }

    @Test
    public void facebookLogInReachesHomeWithLoginMethodFacebookAndCancelShowsLoginCancelled() throws Exception {
        Activity auth = AppRun.start();
        // A null e-mail backs out of the Facebook screen, which shows the "Login Cancelled" toast
        // and signs nobody in.
        pickAccount(auth, R.id.facebook_login_button, FacebookActivity.class, null);
        assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(auth).getNextStartedActivity());

        // Picking an account this time ends on home with loginMethod "facebook".
        pickAccount(auth, R.id.facebook_login_button, FacebookActivity.class, "dan@example.com");
        assertHomeWithAccount(auth, "facebook", "dan@example.com");
    }

    @Test
    public void privacyPolicyAndTermsOpenThePrivacyScreen() throws Exception {
        Activity auth = AppRun.start();
        // Both links are tapped before either is followed. getNextStartedActivity returns launches
        // in order, so privacy is the first intent and terms the second.
        auth.findViewById(R.id.button_privacy_policy).performClick();
        Intent privacy = shadowOf(auth).getNextStartedActivity();
        auth.findViewById(R.id.button_terms_of_service).performClick();
        Intent terms = shadowOf(auth).getNextStartedActivity();

        // Both open the same PrivacyActivity; only the "privacy_type" extra tells them apart. Only
        // the privacy intent is followed, to show it really starts.
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy_policy", privacy.getStringExtra("privacy_type"));
        assertEquals(PrivacyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("terms_of_service", terms.getStringExtra("privacy_type"));
        assertTrue(AppRun.follow(privacy) instanceof PrivacyActivity);
    }
}
