/*
 * Gives typed access to the views of the appendbydrag_fragment layout and to the one
 * click-listener variable bound in it. The static inflate and bind methods go through
 * ViewDataBinding to create a binding for that layout or attach one to an existing view. The
 * concrete subclass fills the final view fields and implements setClickListener. Callers inflate
 * or bind first, then set the listener, which reaches enabledButton only on the next binding pass.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.AnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AppendbydragFragmentBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the resolved layout and never reassigned.
     */
    public final AnswerLayout answerLayout;

    public final EnabledButton enabledButton;

    public final TextView content;

    public final ScrollView scrollView;

    public final TextView title;

    /**
     * A nested binding for the included top bar layout, not a plain view; it runs its own binding
     * passes.
     */
    public final TopbarLayoutBinding topbarLayout;

    /**
     * Holds the last listener given to setClickListener until a binding pass copies it onto the
     * button.
     */
    public View.OnClickListener mClickListener;

    /**
     * Only stores the views the subclass resolved; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public AppendbydragFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnswerLayout answerLayout, EnabledButton enabledButton, TextView content,
        ScrollView scrollView, TextView title, TopbarLayoutBinding topbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLayout = answerLayout;
        this.enabledButton = enabledButton;
        this.content = content;
        this.scrollView = scrollView;
        this.title = title;
        this.topbarLayout = topbarLayout;
    }

    /**
     * Records the listener and schedules a rebind instead of touching the button directly.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Inflates with the default component by passing null to the four-argument form; attachToRoot
     * follows the usual LayoutInflater meaning.
     */
    public static AppendbydragFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static AppendbydragFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((AppendbydragFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appendbydrag_fragment, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so the result is never attached to a ViewGroup.
     */
    public static AppendbydragFragmentBinding inflate(LayoutInflater inflater) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AppendbydragFragmentBinding inflate(LayoutInflater inflater,
    Object component) {
        return ((AppendbydragFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appendbydrag_fragment, null, false, component));
    }

    /**
     * Wraps a view already inflated from appendbydrag_fragment rather than inflating a new one.
     */
    public static AppendbydragFragmentBinding bind(View view) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return ((AppendbydragFragmentBinding)ViewDataBinding.bind(null, view, R.layout.appendbydrag_fragment));
    }
}
