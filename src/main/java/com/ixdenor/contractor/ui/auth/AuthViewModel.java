/*
 * Holds the state of the sign-in screens and sends each request to Firebase. Email sign-in,
 * password reset and Google or Facebook credential sign-in go through FirebaseAuth and report back
 * through an AuthCompleteListener built with this view model and a kind number. Account creation
 * calls the "createAccount" callable function and reports its own outcome. Screens learn outcomes
 * from resultStatus, a one-shot event stream, and follow screenState, which moves the flow between
 * AuthScreen values. Each request returns at once, and its result arrives later in the task's
 * completion callback.
 */
package com.ixdenor.contractor.ui.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.listeners.AuthCompleteListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.functions.FirebaseFunctions;
import com.facebook.AccessToken;
import com.ixdenor.contractor.domain.model.enums.DataStatus;

import java.util.HashMap;
import java.util.Objects;

import status.EventLiveData;
import app.ui2.InvoiceStatusFormatter;
import app.ui2.StatusResult;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AuthViewModel extends ViewModel {
    public final MutableLiveData<String> emailData;
    /**
     * One-shot result of the latest request. It is set directly from completion callbacks, which
     * the Play services task library runs on the main thread by default.
     */
    public final EventLiveData<StatusResult> resultStatus;
    public final MutableLiveData<AuthScreen> screenState;
    /**
     * Set by sendPasswordReset before the request is sent, so it keeps the address even when the
     * request fails.
     */
    public String currentEmail;
    public final FirebaseAnalytics analytics;
    public final InvoiceStatusFormatter repository;
    public final MutableLiveData<String> passwordData;
    public final MutableLiveData<String> nameData;
    public final MutableLiveData<String> providerData;
    public final MutableLiveData<String> uidData;

    public AuthViewModel(FirebaseAnalytics firebaseAnalytics, InvoiceStatusFormatter invoiceStatusFormatter) {
        // A null analytics instance fails here with an exception; the formatter is stored without
        // a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
        this.repository = invoiceStatusFormatter;
        this.emailData = new MutableLiveData<>();
        this.passwordData = new MutableLiveData<>();
        this.nameData = new MutableLiveData<>();
        this.providerData = new MutableLiveData<>();
        this.uidData = new MutableLiveData<>();
        this.resultStatus = new EventLiveData<>();
        this.screenState = new MutableLiveData<>();
    }

    public final void signIn(String inputEmail, String inputPassword) {
        // The strings go straight to FirebaseAuth without checks, and AuthCompleteListener kind 2
        // handles the outcome.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(inputEmail, inputPassword).addOnCompleteListener(new AuthCompleteListener(this, 2));
    }

    public final void createAccount(String email, String displayName, String companyName, String provider, String uid) {
        // The callable receives five values keyed as written here: displayName goes under
        // "displayname" and companyName under "industry".
        HashMap hashMap = MapsKt.hashMapOf(
                new Pair<>("email", email),
                new Pair<>("provider", provider),
                new Pair<>("displayname", displayName),
                new Pair<>("industry", companyName),
                new Pair<>("uid", uid)
        );
        // Success is reported and the screen advances only once account creation has succeeded;
        // a failure is reported as an error.
        FirebaseFunctions.getInstance().getHttpsCallable("createAccount").call(hashMap).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                this.resultStatus.setValue(new StatusResult(DataStatus.SUCCESS, null));
                // setValue delivers the result to observers at once, while postValue queues the
                // screen change on the main thread, so observers see SUCCESS before they see
                // CompanyInfo.
                this.screenState.postValue(AuthScreen.CompanyInfo);
            } else {
                // The message is the exception's localized message, or null when the task carries
                // no exception; the exception itself is kept as the cause.
                this.resultStatus.setValue(new StatusResult(DataStatus.ERROR, new Throwable(
                        task.getException() == null ? null : task.getException().getLocalizedMessage(), task.getException())));
            }
        });
    }

    public final void sendPasswordReset(String email) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        // Stored first, so currentEmail changes even if the checks below throw.
        this.currentEmail = email;
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Objects.requireNonNull(firebaseAuth);
        // An empty address throws here and no email is requested; AuthCompleteListener kind 1
        // handles a request that was sent.
        Preconditions.checkNotEmpty(email);
        firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(new AuthCompleteListener(this, 1));
    }

    /** Signs in with the ID token of a Google account; AuthCompleteListener kind 0 reports back. */
    public final void handleGoogleAccessToken(String idToken) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                .addOnCompleteListener(new AuthCompleteListener(this, 0));
    }

    /** Signs in with a Facebook access token; AuthCompleteListener kind 3 reports back. */
    public final void handleFacebookAccessToken(AccessToken accessToken) {
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(accessToken.getToken()))
                .addOnCompleteListener(new AuthCompleteListener(this, 3));
    }
}
