package app.viewbinding;

/**
 * A read-only property delegate that provides a view binding.
 */
public interface ViewBindingDelegate<R, T extends androidx.viewbinding.ViewBinding> extends kotlin.properties.ReadOnlyProperty<R, T> {
}
