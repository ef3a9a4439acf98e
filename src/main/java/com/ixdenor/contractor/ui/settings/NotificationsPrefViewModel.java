package com.ixdenor.contractor.ui.settings;

import androidx.lifecycle.ViewModel;

/**
 * View model of NotificationsPrefFragment. The switches are loaded from and written to the user's
 * notification settings directly (SuccessCallbackHandler, NotificationsPrefListener), so it holds no
 * state.
 */
public final class NotificationsPrefViewModel extends ViewModel {
    /**
     * Takes no arguments.
     */
    public NotificationsPrefViewModel() {
        super();
    }
}
