/*
 * Gives typed access to the views of the training_sorttask_fragment layout and holds its one bound
 * variable, a click listener. Each static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result to this type. The caller then reads the
 * public view fields and calls setListener, which the subclass turns into a rebind that attaches
 * the listener to the enabled button.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class TrainingSorttaskFragmentBinding extends ViewDataBinding {

	/**
	 * Binds a view already inflated from training_sorttask_fragment, passing no component, after
	 * the default component lookup has initialised DataBindingUtil.
	 */
	public static TrainingSorttaskFragmentBinding bind(View view) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return (TrainingSorttaskFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_sorttask_fragment);
	}
	/**
	 * Inflates with no parent, so the root's XML layout params are not applied by a container.
	 */
	@Deprecated
	public static TrainingSorttaskFragmentBinding inflate(LayoutInflater inflater, Object component) {
		return (TrainingSorttaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_sorttask_fragment, null, false, component);
	}
	/**
	 * Uses the default component, fetched first so DataBindingUtil is initialised before the
	 * component-less overload runs.
	 */
	public static TrainingSorttaskFragmentBinding inflate(LayoutInflater inflater) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	@Deprecated
	public static TrainingSorttaskFragmentBinding inflate(LayoutInflater inflater,
	ViewGroup root, boolean attachToRoot, Object component) {
		return (TrainingSorttaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_sorttask_fragment, root, attachToRoot, component);
	}
    /**
     * With attachToRoot false the container only supplies layout params, and with true the
     * inflated root is added to it.
     */
    public static TrainingSorttaskFragmentBinding inflate(LayoutInflater inflater, 
                ViewGroup contentView, boolean attachToRoot) {
	    // makes sure DataBindingUtil is initialised
	    DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, contentView, attachToRoot, null);
    }

	public final ExamAnswerLayout answerLayout;
	public final EnabledButton enabledButton;
	public final ContentLayout contentLayout;
	public final ScrollView scrollView;
	public final TextView title;
	/**
	 * Binding of the included top bar layout rather than a view, so the top bar's views are
	 * reached through it.
	 */
	public final TopbarLayoutBinding topbar;
	/**
	 * Read by the subclass each time bindings run, so it must be changed through setListener to
	 * take effect.
	 */
	public View.OnClickListener listener;

	/**
	 * The caller supplies every view already located in the inflated tree, and these are stored as
	 * given.
	 */
	public TrainingSorttaskFragmentBinding(Object component, View root, int index, 
				 ExamAnswerLayout answerLayout,
				 EnabledButton enabledButton,
				 ContentLayout contentLayout,
				 ScrollView scrollView,
				 TextView title,
				 TopbarLayoutBinding topbar) {
		super(component, root, index);
		this.answerLayout = answerLayout;
		this.enabledButton = enabledButton;
		this.contentLayout = contentLayout;
		this.scrollView = scrollView;
		this.title = title;
		this.topbar = topbar;
	}

	/**
	 * Implementations store the listener and schedule a rebind so the enabled button picks it up.
	 */
	public abstract void setListener(View.OnClickListener listener);
}
