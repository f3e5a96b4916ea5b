/*
 * Gives typed access to the views of the description_fragment layout and to its click-listener
 * variable. The static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding. The concrete subclass resolves the final view fields and applies the listener
 * to button during a later binding pass. So callers obtain the binding first, then set the
 * listener.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class DescriptionFragmentBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor; these fields stay fixed for the binding's lifetime.
     */
    public final Button button;

    public final ContentLayout contentLayout;

    public final ScrollView scrollView;

    /**
     * A nested binding for the included top bar layout, with its own binding passes.
     */
    public final TopbarLayoutBinding topbarLayout;

    /**
     * Keeps the last listener set until executeBindings copies it onto button.
     */
    public View.OnClickListener mClickListener;

    /**
     * Stores the views the subclass resolved; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public DescriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, ContentLayout contentLayout, ScrollView scrollView,
        TopbarLayoutBinding topbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.topbarLayout = topbarLayout;
    }

    /**
     * Stores the listener and requests a rebind; it does not change the button right away.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Uses the default component by passing null to the four-argument form.
     */
    public static DescriptionFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DescriptionFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((DescriptionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.description_fragment, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static DescriptionFragmentBinding inflate(LayoutInflater inflater) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DescriptionFragmentBinding inflate(LayoutInflater inflater,
    Object component) {
        return ((DescriptionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.description_fragment, null, false, component));
    }

    /**
     * Binds a view already inflated from description_fragment instead of inflating a new one.
     */
    public static DescriptionFragmentBinding bind(View view) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return ((DescriptionFragmentBinding)ViewDataBinding.bind(null, view, R.layout.description_fragment));
    }
}
