/*
 * Gives typed access to the two buttons of the exam_fragment layout and to two independent
 * click-listener variables, one per button. The static inflate and bind methods create or attach
 * the binding through ViewDataBinding. The concrete subclass resolves all the views and applies
 * each listener to its button during a later binding pass. Callers set the listeners after
 * obtaining the binding.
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

public abstract class ExamFragmentBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the resolved slots.
     */
    public final Button firstButton;

    public final Button secondButton;

    /**
     * Each listener waits here until a binding pass copies it onto its button.
     */
    public View.OnClickListener mFirstClickListener;

    public View.OnClickListener mSecondClickListener;

    /**
     * Takes the guidelines, image view and text views along with the buttons, but only the two
     * buttons are kept as fields.
     */
    public ExamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, Guideline guidelineEnd, Guideline guidelineStart,
        ImageView imageView, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Each setter marks only its own change, so setting one listener leaves the other button
     * untouched.
     */
    public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

    /**
     * Passes null as the component to use the default.
     */
    public static ExamFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ExamFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((ExamFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_fragment, root, attachToRoot, component));
    }

    /**
     * Inflates detached, with no parent ViewGroup.
     */
    public static ExamFragmentBinding inflate(LayoutInflater inflater) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ExamFragmentBinding inflate(LayoutInflater inflater,
    Object component) {
        return ((ExamFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_fragment, null, false, component));
    }

    /**
     * Binds a view already inflated from exam_fragment.
     */
    public static ExamFragmentBinding bind(View view) {
        // Initialises the holder class; the value is not used.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return ((ExamFragmentBinding)ViewDataBinding.bind(null, view, R.layout.exam_fragment));
    }
}
