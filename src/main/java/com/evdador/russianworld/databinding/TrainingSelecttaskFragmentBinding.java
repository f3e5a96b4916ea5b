/*
 * Declares the binding for R.layout.training_selecttask_fragment, exposing an ExamAnswerLayout,
 * the action button, two text views, the scroll view and the binding of the included top bar, plus
 * a click handler variable. The concrete TrainingSelecttaskFragmentBindingImpl attaches the
 * handler to the action button and invalidates, checks and executes the top bar along with itself.
 * The static inflate and bind methods route through ViewDataBinding with this layout id and cast
 * the result to this type.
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

import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class TrainingSelecttaskFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ExamAnswerLayout answerLayout;
    @NonNull
    public final EnabledButton actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView contentView;
    /**
     * Holds the included layout's binding, not a view, so the bar's views are reached through that
     * binding.
     */
    @NonNull
    public final TopbarLayoutBinding topbar;
    public View.OnClickListener mClickHandler;

    public TrainingSelecttaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExamAnswerLayout answerLayout, EnabledButton actionButton, TextView titleView, ScrollView scrollView, TextView contentView, TopbarLayoutBinding topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLayout = answerLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.contentView = contentView;
        this.topbar = topbar;
    }

    /**
     * Takes effect at the next binding pass, where it is set on actionButton; null leaves the
     * button with no listener.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static TrainingSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TrainingSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TrainingSelecttaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_selecttask_fragment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TrainingSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the Object overload.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TrainingSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TrainingSelecttaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_selecttask_fragment, null, false, bindingComponent));
    }

    /**
     * Wraps a view already inflated from training_selecttask_fragment.
     */
    public static TrainingSelecttaskFragmentBinding bind(@NonNull View view) {
        return ((TrainingSelecttaskFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_selecttask_fragment));
    }
}
