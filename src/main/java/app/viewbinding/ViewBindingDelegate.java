package app.viewbinding;

/**
 * A read-only property delegate that provides a view binding.
 */
public interface ViewBindingDelegate<R, T extends b2.a_2> extends hd.b_2<R, T> {
}
