package app.training2;

import functions.Producer;

import lambdas.ArityLambda;

import viewmodelstore.ModelStoreOwner;

/**
 * Same as ViewModelStoreProvider but returns the store without a null check.
 */
public final class OwnerViewModelStoreProvider extends ArityLambda implements Producer {
    public final Producer ownerProvider;

    public OwnerViewModelStoreProvider(Producer ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return ((ModelStoreOwner) this.ownerProvider.invoke()).getModelStore();
    }
}
