/*
 * Creates bindings through one static, replaceable mapper, which by default is the generated
 * DataBinderMapperImpl.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Creates bindings through the generated mapper.
 */
public class DataBindingHolder {

    public static DataBinderMapper mapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T bind(BindingComponent component, View view, int layoutId) {
        // T is not checked here; a wrong type throws ClassCastException at the caller's
        // assignment.
        return (T) mapper.getDataBinder(component, view, layoutId);
    }
}
