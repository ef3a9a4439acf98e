package com.ixdenor.contractor.ui.settings.document;

import androidx.lifecycle.ViewModel;

/**
 * View model of NumberingFragment. The page's preferences are loaded from and written to the user's
 * document settings directly (SuccessCallbackHandler, NumberingChangeListener), so it holds no state.
 */
public final class NumberingViewModel extends ViewModel {
    /**
     * Takes no arguments, so the default view-model factory can build it.
     */
    public NumberingViewModel() {
        super();
    }
}
