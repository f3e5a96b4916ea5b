/*
 * Gives typed access to the pririrel_fragment views and to the click-listener variable that the
 * subclass attaches to enabledButton. The static inflate and bind methods produce a binding for
 * that layout through ViewDataBinding. The subclass fills the final fields, including the nested
 * top bar binding. The listener takes effect only on the binding pass after setClickListener.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.edittextview.EditTextView;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the pririrel_fragment layout, with an edit field, a content layout and the top
 * bar include.
 */
public abstract class PririrelFragmentBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass constructor from resolved slots.
     */
    public final EnabledButton enabledButton;

    public final EditTextView editText;

    public final ScrollView scrollView;

    public final TextView title;

    /**
     * A nested binding for the included top bar layout rather than a plain view.
     */
    public final TopbarLayoutBinding topbarLayout;

    public final ContentLayout contentLayout;

    /**
     * Holds the listener until executeBindings copies it onto enabledButton.
     */
    public View.OnClickListener mClickListener;

    /**
     * Stores the resolved views; _localFieldCount passes through to ViewDataBinding.
     */
    public PririrelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EnabledButton enabledButton, EditTextView editText, ScrollView scrollView, TextView title,
        TopbarLayoutBinding topbarLayout, ContentLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabledButton = enabledButton;
        this.editText = editText;
        this.scrollView = scrollView;
        this.title = title;
        this.topbarLayout = topbarLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Records the listener and asks for a rebind; nothing changes on screen until that pass runs.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Passes a null component, so the default one is used.
     */
    public static PririrelFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PririrelFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((PririrelFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pririrel_fragment, root, attachToRoot, component));
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static PririrelFragmentBinding inflate(LayoutInflater inflater) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PririrelFragmentBinding inflate(LayoutInflater inflater,
    Object component) {
        return ((PririrelFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pririrel_fragment, null, false, component));
    }

    /**
     * Binds a view already inflated from pririrel_fragment.
     */
    public static PririrelFragmentBinding bind(View view) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return ((PririrelFragmentBinding)ViewDataBinding.bind(null, view, R.layout.pririrel_fragment));
    }
}
