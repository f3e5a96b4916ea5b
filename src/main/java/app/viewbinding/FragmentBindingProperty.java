/*
 * Binding property for fragments that ties each binding's lifetime to the fragment's view
 * lifecycle owner.
 */
package app.viewbinding;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBindingProperty<F extends Fragment, T extends androidx.viewbinding.ViewBinding> extends LifecycleViewBindingProperty {

    public FragmentBindingProperty(Function1 viewBinder) {
        // Nothing extra is done when the view is destroyed (the library default).
        super(viewBinder, binding -> kotlin.Unit.INSTANCE);
    }

    @Override
    protected LifecycleOwner getLifecycleOwner(Object o) {
        Fragment thisRef = (Fragment) o;
        LifecycleOwner lifecycleOwner;
        // getViewLifecycleOwner throws before the view exists or after it is destroyed. That error
        // is replaced by one with a plain message, so reading the binding outside the view's
        // lifetime fails.
        try {
            lifecycleOwner = thisRef.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "thisRef.viewLifecycleOwner");
        } catch (IllegalStateException unused) {
            throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString());
        }
        return lifecycleOwner;
    }
}
