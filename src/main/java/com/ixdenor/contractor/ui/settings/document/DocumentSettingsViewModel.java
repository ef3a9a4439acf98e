package com.ixdenor.contractor.ui.settings.document;

import androidx.lifecycle.ViewModel;

/**
 * View model of DocumentSettingsFragment. The page's preferences are loaded from and written to the user's
 * document settings directly (SuccessCallbackHandler, DocumentSettingsChangeListener), so it holds no state.
 */
public final class DocumentSettingsViewModel extends ViewModel {
    /**
     * Takes no arguments, so the fragment's default view-model factory can build it.
     */
    public DocumentSettingsViewModel() {
        super();
    }
}
