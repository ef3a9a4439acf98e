/*
 * Supplies an activity's ViewModelStore to a ViewModelLazy; invoke is called when the view model
 * is first read, and the store is kept across configuration changes, so the view model outlives a
 * recreation.
 */
package com.ixdenor.contractor.ui.document;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();

        return viewModelStore;

    }

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
