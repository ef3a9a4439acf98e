/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment each time it
 * is invoked, for callers such as ViewModelStoreProvider.
 */
package com.ixdenor.contractor.subscription;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public final Fragment fragment;
}
