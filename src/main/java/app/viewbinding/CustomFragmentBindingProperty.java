package app.viewbinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import ed.l_2;

import lifecycle.n_2;

import oa.f_2;

/**
 * Binding property that uses the fragment itself as lifecycle owner while its {@code l0} flag is set,
 * and the fragment's view lifecycle owner otherwise.
 */
public final class CustomFragmentBindingProperty<F extends e1.c_2, T extends b2.a_2>
        extends LifecycleViewBindingProperty {


    public CustomFragmentBindingProperty(l_2 viewBinder) {
        super(viewBinder);
    }

    @Override
    public n_2 c(Object o) {
        e1.c_2 thisRef = (e1.c_2) o;
        n_2 lifecycleOwner;
        // When l0 is set the fragment itself owns the binding, so it can be read before
        // onCreateView and never needs a view lifecycle.
        if (thisRef.l0) {
            lifecycleOwner = thisRef;
        } else {
            try {
                lifecycleOwner = thisRef.C();
                f_2.m(lifecycleOwner, "thisRef.viewLifecycleOwner");
            } catch (IllegalStateException unused) {
                throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString());
            }
        }
        return lifecycleOwner;
    }
}
