/*
 * Declares the binding for R.layout.training_result_fragment, which keeps only its button in a
 * field and one click handler variable. TrainingResultFragmentBindingImpl attaches the handler to
 * that button; the static inflate and bind methods route through ViewDataBinding with this layout
 * id and cast to this type.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public abstract class TrainingResultFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    public View.OnClickListener mClickHandler;

    /**
     * Guidelines, image and both text views are received but not kept, so only the button is
     * reachable through this binding.
     */
    public TrainingResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Guideline guidelineEnd, Guideline guidelineStart, ImageView imageView, TextView sub_title, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * The handler is put on button at the next binding pass; null leaves it without a listener.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static TrainingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TrainingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TrainingResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_result_fragment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TrainingResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrainingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TrainingResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_result_fragment, null, false, bindingComponent));
    }

    /**
     * Wraps a view already inflated from training_result_fragment.
     */
    public static TrainingResultFragmentBinding bind(@NonNull View view) {
        return ((TrainingResultFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_result_fragment));
    }
}
