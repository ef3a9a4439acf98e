/*
 * Turns a producer of a ViewModelStoreOwner into a zero-argument function that returns that
 * owner's ViewModelStore. Each invoke calls the producer again and casts its result, so a producer
 * returning a non-owner throws ClassCastException.
 */
package com.ixdenor.contractor.ui.document.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 producer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        producer = function0;
    }
}
