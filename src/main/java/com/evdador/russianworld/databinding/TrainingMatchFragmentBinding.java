/*
 * Declares the binding for R.layout.training_match_fragment, exposing the action button, a
 * MatchLayout, the scroll view, the title text and the binding of the included top bar, plus a
 * click handler variable. The concrete TrainingMatchFragmentBindingImpl attaches that handler to
 * the action button and drives the top bar binding from its own invalidate, pending check and
 * execute steps. The static inflate and bind methods all route through ViewDataBinding with this
 * layout id.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.MatchLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class TrainingMatchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EnabledButton actionButton;
    @NonNull
    public final MatchLayout matchLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleView;
    /**
     * A nested binding rather than a view; its rebinding follows this binding's invalidateAll and
     * executeBindings.
     */
    @NonNull
    public final TopbarLayoutBinding topbar;
    /**
     * Handler given to setClickHandler; null until set.
     */
    public View.OnClickListener mClickHandler;

    public TrainingMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EnabledButton actionButton, MatchLayout matchLayout, ScrollView scrollView, TextView titleView, TopbarLayoutBinding topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.matchLayout = matchLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.topbar = topbar;
    }

    /**
     * The handler goes to actionButton on the next binding pass; null leaves the button with no
     * listener.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static TrainingMatchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TrainingMatchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TrainingMatchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_match_fragment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TrainingMatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the Object overload.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrainingMatchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TrainingMatchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_match_fragment, null, false, bindingComponent));
    }

    public static TrainingMatchFragmentBinding bind(@NonNull View view) {
        return ((TrainingMatchFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_match_fragment));
    }
}
