/*
 * Produces a ViewModelStore by invoking the owner supplier on each call and reading its store;
 * unlike ViewModelStoreProvider it adds no null check, and a non-owner result throws
 * ClassCastException.
 */
package app.training2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public OwnerViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
    }
}
