package app.training2;

import checks.Checks;

import functions.Producer;

import lambdas.ArityLambda;

import viewmodelstore.ModelStore;
import viewmodelstore.ModelStoreOwner;

/**
 * Resolves the model store from the owner, checking it is not null.
 */
public final class ViewModelStoreProvider extends ArityLambda implements Producer {
    public final Producer ownerProvider;

    public ViewModelStoreProvider(Producer ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override // functions.Producer
    public final Object invoke() {
        // Throws if the supplied owner is not a ModelStoreOwner.
        ModelStore store = ((ModelStoreOwner) this.ownerProvider.invoke()).getModelStore();
        Checks.checkValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
