package com.ixdenor.contractor.ui.clients;

import androidx.fragment.app.Fragment;

import di.j_2;

/**
 * Supplies the fragment itself as the owner for the view-model store lookup.
 */
public final class FragmentProvider extends j_2 implements ci.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
