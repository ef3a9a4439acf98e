package com.ixdenor.contractor.ui.auth;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import di.j_2;

/**
 * Resolves the owner lazily on each call and returns its ViewModelStore.
 */
public final class ViewModelStoreProvider extends j_2 implements ci.a_2 {
    public final ci.a_2 ownerProducer;

    public ViewModelStoreProvider(ci.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer must return a ViewModelStoreOwner or this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
