package com.ixdenor.contractor.ui.settings.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dto.Account;

/**
 * The signed-in account (ixdenor_account/{uid}) shown on the account settings page; set by
 * SuccessCallbackHandler once the account document is read.
 */
public final class AccountSettingsViewModel extends ViewModel {
    public final FirebaseAnalytics analytics;
    /**
     * Holds no value until the account document has been read, so observers receive nothing before
     * then.
     */
    public final MutableLiveData<Account> accountSettingsState = new MutableLiveData<>();

    /**
     * The analytics instance is passed in by whoever builds the view model.
     */
    public AccountSettingsViewModel(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
