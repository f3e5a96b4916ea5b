package app.training2;

import androidx.fragment.app.Fragment;

import functions.Producer;

import lambdas.ArityLambda;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentProvider extends ArityLambda implements Producer {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return this.fragment;
    }
}
