/*
 * Declares the binding for one row of the training list, inflated from R.layout.training_item,
 * with public access to its rating bar and name text plus two variables, a TrainingUi model and a
 * click handler. Every inflate overload and bind ends in ViewDataBinding and casts the result to
 * this type; the concrete class here is TrainingItemBindingImpl, which implements both setters and
 * writes the values to the views on its next executeBindings.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.model.training.ui.TrainingUi;
import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class TrainingItemBinding extends ViewDataBinding {
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final TextView nameText;
    /**
     * Last value passed to setTrainingUi; it is read when bindings execute and stays null until a
     * caller sets it.
     */
    public TrainingUi mTrainingUi;
    public View.OnClickListener mClickHandler;

    public TrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRoot, ScaleRatingBar ratingBar, TextView txtLevelNumber, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.nameText = txtName;
    }

    /**
     * A null value is allowed. The Impl then shows no name and an empty rating (see its
     * executeBindings).
     */
    public abstract void setTrainingUi(@Nullable TrainingUi trainingUi);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /**
     * Passes a null binding component; root and attachToRoot have the same meaning as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TrainingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the Object overload below, so the row is inflated with no parent and not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TrainingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_item, null, false, bindingComponent));
    }

    /**
     * Wraps a view already inflated from training_item rather than inflating a new one.
     */
    public static TrainingItemBinding bind(@NonNull View view) {
        return ((TrainingItemBinding)ViewDataBinding.bind(null, view, R.layout.training_item));
    }
}
