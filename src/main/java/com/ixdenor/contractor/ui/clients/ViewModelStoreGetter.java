/*
 * Supplies the ViewModelStore for a fragment's lazily created view model; invoke runs when the
 * view model is first needed and delegates the lookup to ViewModelStores.viewModelStoreOf with the
 * stored fragment.
 */
package com.ixdenor.contractor.ui.clients;

import androidx.fragment.app.Fragment;

import app.client.select.ViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
