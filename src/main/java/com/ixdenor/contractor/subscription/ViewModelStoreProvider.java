/*
 * Adapts a function that returns a ViewModelStoreOwner into a function that returns that owner's
 * ViewModelStore, for the store argument of lazy view model creation.
 */
package com.ixdenor.contractor.subscription;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer is called on each invoke, so the owner is looked up when the store is
        // needed rather than when this object is built.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public final Function0 ownerProducer;
}
