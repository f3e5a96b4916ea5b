package app.viewbinding;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import ed.l_2;

import lifecycle.n_2;

import oa.f_2;

/**
 * Binding property tied to the fragment's view lifecycle, so the binding is dropped when the view
 * is destroyed.
 */
public final class FragmentBindingProperty<F extends Fragment, T extends b2.a_2> extends LifecycleViewBindingProperty {

    public FragmentBindingProperty(l_2 viewBinder) {
        super(viewBinder);
    }

    @Override
    public n_2 c(Object o) {
        Fragment thisRef = (Fragment) o;
        n_2 lifecycleOwner;
        try {
            lifecycleOwner = thisRef.getViewLifecycleOwner();
            f_2.m(lifecycleOwner, "thisRef.viewLifecycleOwner");
        } catch (IllegalStateException unused) {
            throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString());
        }
        return lifecycleOwner;
    }
}
