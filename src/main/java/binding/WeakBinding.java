/*
 * A weak reference to a ViewDataBinding whose only constructor holds null.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class WeakBinding<T> extends WeakReference<ViewDataBinding> {

    protected WeakBinding() {
        super(null);
    }
}
