package app.training2;

import androidx.fragment.app.Fragment;

import functions.Producer;

import lambdas.ArityLambda;

/**
 * Supplies the fragment as the owner of the shared view model store.
 */
public final class OwnerFragmentProvider extends ArityLambda implements Producer {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return this.fragment;
    }
}
