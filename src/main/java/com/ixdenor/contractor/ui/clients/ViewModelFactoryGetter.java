/*
 * Supplies the view model factory for a fragment's lazily created view model; invoke is called
 * when the view model is first needed and delegates to
 * ViewModelFactories.defaultViewModelFactoryOf with the stored fragment.
 */
package com.ixdenor.contractor.ui.clients;

import androidx.fragment.app.Fragment;

import app.client.select.ViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return ViewModelFactories.defaultViewModelFactoryOf(fragment, "requireActivity()");
    }

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
