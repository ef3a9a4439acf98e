/*
 * Routes a finished task to one of five handlers chosen by kind. Kinds 0 and 3 finish Google and
 * Facebook sign-in, 1 finishes a password-reset email request and 2 finishes email login. Any
 * other kind, which the String constructor sets to 4, stores the task's string result as fcmToken
 * on an account document. The view-model handlers report through the view model's analytics,
 * resultStatus and screenState. On a successful sign-in they pass the current Firebase user's
 * details to createAccount. The target field holds either the view model or an account uid, so
 * each cast in onComplete depends on kind matching the constructor that was used.
 */
package app.auth.listeners;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.domain.model.enums.DataStatus;
import com.ixdenor.contractor.ui.auth.AuthScreen;
import com.ixdenor.contractor.ui.auth.AuthViewModel;

import app.auth.AccountUpdateFailure;
import app.auth.AccountUpdateSuccess;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.ui2.StatusResult;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class AuthCompleteListener implements OnCompleteListener {
    // Selects which completion handler below this instance runs.
    public final int kind;
    /**
     * Holds the AuthViewModel for kinds 0 to 3 and the account uid String for any other kind; the
     * casts in onComplete rely on this pairing.
     */
    public final Object target;

    /**
     * Pass i from 0 to 3 to pick a view-model handler; any other value reaches the default branch,
     * whose String cast of the view model throws.
     */
    public AuthCompleteListener(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.target = authViewModel;
    }

    /**
     * Builds the token-saving listener for the account document with this uid.
     */
    public AuthCompleteListener(String str) {
        this.kind = 4;
        this.target = str;
    }

    @Override // m8.OnCompleteListener
    public final void onComplete(Task task) {
        // Statuses that the view-model branches post to resultStatus, paired with a null error or
        // a wrapped exception.
        DataStatus dataStatus = DataStatus.SUCCESS;
        DataStatus dataStatus2 = DataStatus.ERROR;
        switch (this.kind) {
            case 0:
                AuthViewModel authViewModel = (AuthViewModel) target;
                Preconditions.checkNotNullParameter(authViewModel, "this$0");
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                // With no signed-in user nothing is logged and no status is posted, unless the
                // task failed.
                if (firebaseUser != null || !task.isSuccessful()) {
                    // Inside this block a successful task implies a non-null user, because the
                    // guard above lets success through only when a user is signed in.
                    if (task.isSuccessful()) {
                        AppLogger.logInfo("Google login is successful");
                        Bundle bundle = new Bundle();
                        bundle.putString("sign_up_method", "google");
                        bundle.putBoolean("sign_up_method", true);
                        authViewModel.analytics.logEvent("sign_up", bundle);
                        // A missing phone number, display name or email becomes an empty string,
                        // so none of these values is null.
                        String phoneNumber = firebaseUser.getPhoneNumber();
                        if (phoneNumber == null) {
                            phoneNumber = "";
                        }
                        String displayName = firebaseUser.getDisplayName();
                        if (displayName == null) {
                            displayName = "";
                        }
                        String email = firebaseUser.getEmail();
                        if (email == null) {
                            email = "";
                        }
                        String uid = firebaseUser.getUid();
                        Preconditions.checkNotNullExpressionValue(uid, "uid");
                        // Arguments go in the order email, display name, an empty third value, the
                        // provider tag and the uid.
                        authViewModel.createAccount(email, displayName, "", "google", uid);
                        return;
                    }
                    // Failure path: logs the sign-up event, logs the exception and posts an error
                    // status that wraps the task's exception.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("sign_up_method", "google");
                    bundle2.putBoolean("sign_up_method", false);
                    authViewModel.analytics.logEvent("sign_up", bundle2);
                    AppLogger.logError(task.getException());
                    authViewModel.resultStatus.setValue(new StatusResult(dataStatus2, new Throwable(task.getException())));
                    return;
                }
                return;
            // Password-reset email result; on success it posts a success status and moves the
            // screen to the email-sent confirmation.
            case 1:
                AuthViewModel authViewModel2 = (AuthViewModel) target;
                Preconditions.checkNotNullParameter(authViewModel2, "this$0");
                if (task.isSuccessful()) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean("status", true);
                    authViewModel2.analytics.logEvent("sent_forgot_password_email", bundle3);
                    authViewModel2.resultStatus.setValue(new StatusResult(dataStatus, null));
                    authViewModel2.screenState.setValue(AuthScreen.ForgotPasswordEmailSentConfirmation);
                    return;
                }
                Exception exception = task.getException();
                // A failure that has no exception, or an exception with no localized message, ends
                // here with no event and no status.
                if (exception == null || exception.getLocalizedMessage() == null) {
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("status", false);
                authViewModel2.analytics.logEvent("sent_forgot_password_email", bundle4);
                authViewModel2.resultStatus.setValue(new StatusResult(dataStatus, null));
                AppLogger.logError(task.getException());
                authViewModel2.resultStatus.setValue(new StatusResult(dataStatus2, new Throwable(task.getException())));
                return;
            // Email login; success with a current user posts success and moves to CompanyInfo,
            // while success with no current user posts nothing.
            case 2:
                AuthViewModel authViewModel3 = (AuthViewModel) target;
                Preconditions.checkNotNullParameter(authViewModel3, "this$0");
                if (task.isSuccessful()) {
                    AppLogger.logInfo("Email login is successful");
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        authViewModel3.resultStatus.setValue(new StatusResult(dataStatus, null));
                        authViewModel3.screenState.setValue(AuthScreen.CompanyInfo);
                        return;
                    }
                    return;
                }
                AppLogger.logError(task.getException());
                // Any failed login posts an error status whose cause is the task's exception,
                // which may be null.
                authViewModel3.resultStatus.setValue(new StatusResult(dataStatus2, new Throwable(task.getException())));
                return;
            // Facebook sign-in takes the same steps as the Google branch, with only the provider
            // tag changed.
            case 3:
                AuthViewModel authViewModel4 = (AuthViewModel) target;
                Preconditions.checkNotNullParameter(authViewModel4, "this$0");
                FirebaseUser firebaseUser2 = FirebaseAuth.getInstance().getCurrentUser();
                // Same guard as kind 0: success with no signed-in user returns without an event or
                // a status.
                if (firebaseUser2 != null || !task.isSuccessful()) {
                    if (task.isSuccessful()) {
                        AppLogger.logInfo("Facebook login is successful");
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("sign_up_method", "facebook");
                        bundle5.putBoolean("sign_up_method", true);
                        authViewModel4.analytics.logEvent("sign_up", bundle5);
                        String phoneNumber2 = firebaseUser2.getPhoneNumber();
                        if (phoneNumber2 == null) {
                            phoneNumber2 = "";
                        }
                        String displayName2 = firebaseUser2.getDisplayName();
                        if (displayName2 == null) {
                            displayName2 = "";
                        }
                        String email2 = firebaseUser2.getEmail();
                        if (email2 == null) {
                            email2 = "";
                        }
                        String uid2 = firebaseUser2.getUid();
                        Preconditions.checkNotNullExpressionValue(uid2, "uid");
                        authViewModel4.createAccount(email2, displayName2, "", "facebook", uid2);
                        return;
                    }
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("sign_up_method", "facebook");
                    bundle6.putBoolean("sign_up_method", false);
                    authViewModel4.analytics.logEvent("sign_up", bundle6);
                    AppLogger.logError(task.getException());
                    authViewModel4.resultStatus.setValue(new StatusResult(dataStatus2, new Throwable(task.getException())));
                    return;
                }
                return;
            default:
                // In the token branch, target is the uid that selects the account document to
                // update.
                String accountUid = (String) target;
                Preconditions.checkNotNullParameter(accountUid, "$uid");
                try {
                    // getResult throws when the task failed, so a failed token fetch lands in the
                    // catch block and is only logged.
                    String token = (String) task.getResult();
                    Preconditions.checkNotNullExpressionValue(token, "token");
                    // A Firestore update needs the document to exist; if the update is rejected,
                    // the failure listener handles it.
                    DocumentReference accountDocument = FirebaseFirestore.getInstance().collection("ixdenor_account").document(accountUid);
                    Pair[] keyValuePairArr = new Pair[2];
                    keyValuePairArr[0] = new Pair("fcmToken", token);
                    // lastModified is the device clock in epoch milliseconds, read when the write
                    // is requested.
                    keyValuePairArr[1] = new Pair("lastModified", Long.valueOf(System.currentTimeMillis()));
                    // The update runs asynchronously, so its outcome reaches the success and
                    // failure listeners and never the catch block below.
                    accountDocument.update(MapsKt.mapOf(keyValuePairArr)).addOnSuccessListener(new AccountUpdateSuccess(accountUid, 0)).addOnFailureListener(AccountUpdateFailure.accountFcmTokenFailure);
                } catch (Exception e) {
                    // Covers exceptions thrown while reading the result or starting the update;
                    // nothing is posted to any view model.
                    AppLogger.logException(e, "Fetching FCM registration token failed");
                }
                return;
        }
    }

}
