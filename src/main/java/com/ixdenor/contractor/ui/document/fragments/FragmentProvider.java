/*
 * Wraps a fragment as a zero-argument Kotlin function whose invoke returns that same fragment, so
 * it can act as the owner producer that ViewModelStoreProvider expects.
 */
package com.ixdenor.contractor.ui.document.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
