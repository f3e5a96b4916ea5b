package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps layouts to their bindings.
 */
public abstract class DataBinderMapper {
    /**
     * Creates a binding for the given view and layout.
     */
    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId);

    /**
     * Creates a binding for a set of views of one layout.
     */
    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent,
                                                  View[] views, int layoutId);

    /**
     * Other mappers this mapper depends on; none by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        // Returns an immutable empty list; callers must not add to it.
        return Collections.emptyList();
    }
}
