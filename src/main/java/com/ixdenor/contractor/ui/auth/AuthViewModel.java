package com.ixdenor.contractor.ui.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.listeners.AuthCompleteListener;

import com.google.android.gms.common.internal.i_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.domain.model.enums.DataStatus;

import java.util.HashMap;
import java.util.Objects;

import ma.r_2;

import status.EventLiveData;
import status.InvoiceStatusFormatter;
import status.StatusResult;

import ub.h_2;

import uh.g_2;

import vh.n_2;

/**
 * Holds the auth form fields and the one-shot result and screen events the auth fragments observe.
 */
public final class AuthViewModel extends ViewModel {
    public final MutableLiveData<String> emailData;
    public final EventLiveData<StatusResult> resultStatus;
    public final MutableLiveData<AuthScreen> screenState;
    public String currentEmail;
    public final FirebaseAnalytics analytics;
    public final InvoiceStatusFormatter repository;
    public final MutableLiveData<String> passwordData;
    public final MutableLiveData<String> nameData;
    public final MutableLiveData<String> providerData;
    public final MutableLiveData<String> uidData;

    public AuthViewModel(FirebaseAnalytics firebaseAnalytics, InvoiceStatusFormatter invoiceStatusFormatter) {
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

    /**
     * The result is reported asynchronously through the listener; this method returns before
     * sign-in completes.
     */
    public final void signIn(String inputEmail, String inputPassword) {
        FirebaseAuth.getInstance().g(inputEmail, inputPassword).d(new AuthCompleteListener(this, 2));
    }

    public final void createAccount(String email, String displayName, String companyName, String provider, String uid) {
        HashMap hashMap = n_2.y(
                new g_2<>("email", email),
                new g_2<>("provider", provider),
                new g_2<>("displayname", displayName),
                new g_2<>("industry", companyName),
                new g_2<>("uid", uid)
        );
        // The callable result is not awaited: success is reported immediately below, whether or
        // not account creation succeeds.
        r_2.g(fc.a_2.a).a("createAccount", hashMap, new h_2());
        this.resultStatus.setValue(new StatusResult(DataStatus.SUCCESS, null));
        // Uses l rather than setValue, so the screen change may be posted instead of applied in
        // the caller's thread.
        this.screenState.l(AuthScreen.CompanyInfo);
    }

    public final void sendPasswordReset(String email) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        // Kept so the confirmation screen can show which address the reset mail went to.
        this.currentEmail = email;
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Objects.requireNonNull(firebaseAuth);
        // Rejects an empty email before the request is sent.
        i_2.e(email);
        firebaseAuth.e(email, null).d(new AuthCompleteListener(this, 1));
    }
}
