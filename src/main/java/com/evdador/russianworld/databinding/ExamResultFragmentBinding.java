/*
 * Gives typed access to the button and subtitle of the exam_result_fragment layout and to one
 * click-listener variable. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding. The concrete subclass resolves the views and applies the listener to
 * button on its next binding pass. Callers obtain the binding first and then set the listener.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ExamResultFragmentBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the resolved slots.
     */
    public final Button button;

    public final TextView subTitle;

    /**
     * Holds the last listener set until executeBindings copies it onto button.
     */
    public View.OnClickListener mClickListener;

    /**
     * Receives every resolved view but keeps only button and subTitle as fields.
     */
    public ExamResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, Guideline guidelineEnd, Guideline guidelineStart, ImageView imageView,
        TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.subTitle = subTitle;
    }

    /**
     * Stores the listener and requests a rebind; the button changes later.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Delegates with a null component, which means the default one.
     */
    public static ExamResultFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ExamResultFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((ExamResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_result_fragment, root, attachToRoot, component));
    }

    /**
     * Inflates without a parent ViewGroup and without attaching.
     */
    public static ExamResultFragmentBinding inflate(LayoutInflater inflater) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ExamResultFragmentBinding inflate(LayoutInflater inflater,
    Object component) {
        return ((ExamResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_result_fragment, null, false, component));
    }

    /**
     * Binds a view already inflated from exam_result_fragment.
     */
    public static ExamResultFragmentBinding bind(View view) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return ((ExamResultFragmentBinding)ViewDataBinding.bind(null, view, R.layout.exam_result_fragment));
    }
}
