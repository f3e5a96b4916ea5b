package app.viewbinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding property that uses the fragment itself as lifecycle owner while it shows a dialog,
 * and the fragment's view lifecycle owner otherwise.
 */
public final class CustomFragmentBindingProperty<F extends androidx.fragment.app.DialogFragment, T extends androidx.viewbinding.ViewBinding>
        extends LifecycleViewBindingProperty {


    public CustomFragmentBindingProperty(Function1 viewBinder) {
        // Nothing extra is done when the view is destroyed (the library default).
        super(viewBinder, binding -> kotlin.Unit.INSTANCE);
    }

    @Override
    protected LifecycleOwner getLifecycleOwner(Object o) {
        androidx.fragment.app.DialogFragment thisRef = (androidx.fragment.app.DialogFragment) o;
        LifecycleOwner lifecycleOwner;
        // When the fragment shows a dialog it itself owns the binding, so it can be read before
        // onCreateView and never needs a view lifecycle.
        if (thisRef.getShowsDialog()) {
            lifecycleOwner = thisRef;
        } else {
            try {
                lifecycleOwner = thisRef.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "thisRef.viewLifecycleOwner");
            } catch (IllegalStateException unused) {
                throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString());
            }
        }
        return lifecycleOwner;
    }
}
