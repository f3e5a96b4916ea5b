/*
 * Gives typed access to the views of the training_taptask_fragment layout and holds one bound
 * click listener. The static bind and inflate methods pass this layout id to ViewDataBinding and
 * cast the result to this type. Callers use the public view fields directly and hand the listener
 * to setListener, which the subclass applies to the enabled button on its next binding pass.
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
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.evdador.russianworld.customview.tapview.training.TrainingTapListLayout;
import com.russianworld.app.R;

public abstract class TrainingTaptaskFragmentBinding extends ViewDataBinding {

	/**
	 * Binds a view already inflated from training_taptask_fragment, with no component and after
	 * DataBindingUtil is initialised.
	 */
	public static TrainingTaptaskFragmentBinding bind(View view) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return (TrainingTaptaskFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_taptask_fragment);
	}
	/**
	 * Inflates without a parent, so the root's XML layout params are not applied by a container.
	 */
	@Deprecated
	public static TrainingTaptaskFragmentBinding inflate(LayoutInflater inflater, Object component) {
		return (TrainingTaptaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_taptask_fragment, null, false, component);
	}
	/**
	 * Fetches the default component first so DataBindingUtil is initialised, then inflates with no
	 * parent.
	 */
	public static TrainingTaptaskFragmentBinding inflate(LayoutInflater inflater) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	@Deprecated
	public static TrainingTaptaskFragmentBinding inflate(LayoutInflater inflater,
	ViewGroup root, boolean attachToRoot, Object component) {
		return (TrainingTaptaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.training_taptask_fragment, root, attachToRoot, component);
	}
    /**
     * With attachToRoot false the container only supplies layout params, and with true the root is
     * also added to it.
     */
    public static TrainingTaptaskFragmentBinding inflate(LayoutInflater inflater, 
                ViewGroup contentView, boolean attachToRoot) {
	    // makes sure DataBindingUtil is initialised
	    DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, contentView, attachToRoot, null);
    }

	public final EnabledButton enabledButton;
	/**
	 * The view the subclass finds by the id content.
	 */
	public final TrainingTapListLayout tapListLayout;
	public final ScrollView scrollView;
	public final TextView title;
	/**
	 * Binding of the included top bar layout, through which its own views are reached.
	 */
	public final TopbarLayoutBinding topbar;
	/**
	 * Only takes effect when set through setListener, which schedules the rebind that reads it.
	 */
	public View.OnClickListener listener;

	/**
	 * The caller passes views already located in the inflated tree, and the constructor stores
	 * them without checks.
	 */
	public TrainingTaptaskFragmentBinding(Object component, View root, int index, 
				 EnabledButton enabledButton,
				 TrainingTapListLayout tapListLayout,
				 ContentLayout contentTop,
				 ScrollView scrollView,
				 TextView title,
				 TopbarLayoutBinding topbar) {
		super(component, root, index);
		this.enabledButton = enabledButton;
		this.tapListLayout = tapListLayout;
		this.scrollView = scrollView;
		this.title = title;
		this.topbar = topbar;
	}

	/**
	 * Implementations store the listener and request a rebind so the button is updated.
	 */
	public abstract void setListener(View.OnClickListener listener);
}
