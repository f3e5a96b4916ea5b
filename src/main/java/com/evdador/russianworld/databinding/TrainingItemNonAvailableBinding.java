/*
 * Declares the binding for a training row inflated from R.layout.training_item_non_available,
 * exposing no view fields and one abstract setter, setLevelNumber. The inflate overloads and bind
 * all route through ViewDataBinding with that layout id and cast the result to this type.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class TrainingItemNonAvailableBinding extends ViewDataBinding {
    /**
     * Only the component, root and field count reach ViewDataBinding; the rating bar and two text
     * views passed in are not stored, so callers cannot reach them through this type.
     */
    public TrainingItemNonAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleRatingBar levelProgress, TextView txtLevelNumber, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes a primitive int, so there is no null case for this variable.
     */
    public abstract void setLevelNumber(int levelNumber);

    @NonNull
    public static TrainingItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TrainingItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TrainingItemNonAvailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_item_non_available, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TrainingItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the Object overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrainingItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TrainingItemNonAvailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_item_non_available, null, false, bindingComponent));
    }

    public static TrainingItemNonAvailableBinding bind(@NonNull View view) {
        return ((TrainingItemNonAvailableBinding)ViewDataBinding.bind(null, view, R.layout.training_item_non_available));
    }
}
