package com.ixdenor.contractor.ui.settings.account;

import androidx.lifecycle.ViewModel;

/**
 * View model of CancelSubscriptionFragment; the chosen reason lives in the fragment and the record
 * is written from there, so it holds no state.
 */
public final class CancelSubscriptionViewModel extends ViewModel {
    /**
     * Takes no arguments.
     */
    public CancelSubscriptionViewModel() {
        super();
    }
}
