/*
 * Gives typed access to the views of the word_fragment layout, including a search field, a list
 * and an image view, and holds one click listener. The static bind and inflate methods pass this
 * layout id to ViewDataBinding and cast the result. Callers set the listener through setListener,
 * and the subclass attaches it to the image view on its next binding pass.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.russianworld.app.R;

public abstract class WordFragmentBinding extends ViewDataBinding {

	/**
	 * Binds an already inflated word_fragment view, with no component and after DataBindingUtil is
	 * initialised.
	 */
	public static WordFragmentBinding bind(View view) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return (WordFragmentBinding)ViewDataBinding.bind(null, view, R.layout.word_fragment);
	}
	/**
	 * Inflates without a parent, so the root's XML layout params are not applied by a container.
	 */
	@Deprecated
	public static WordFragmentBinding inflate(LayoutInflater inflater, Object component) {
		return (WordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_fragment, null, false, component);
	}
	/**
	 * Fetches the default component first, then inflates with no parent.
	 */
	public static WordFragmentBinding inflate(LayoutInflater inflater) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	@Deprecated
	public static WordFragmentBinding inflate(LayoutInflater inflater,
	ViewGroup root, boolean attachToRoot, Object component) {
		return (WordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_fragment, root, attachToRoot, component);
	}
    /**
     * With attachToRoot false the container only supplies layout params, and with true the root is
     * also added to it.
     */
    public static WordFragmentBinding inflate(LayoutInflater inflater, 
                ViewGroup contentView, boolean attachToRoot) {
	    // makes sure DataBindingUtil is initialised
	    DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, contentView, attachToRoot, null);
    }

	public final EditText editSearch;
	public final Group groupTop;
	public final ImageView imageView;
	/**
	 * The view the subclass finds by the id list.
	 */
	public final RecyclerView recyclerView;
	public final TextView subtitle;
	/**
	 * Applied to imageView only after setListener schedules a rebind.
	 */
	public View.OnClickListener listener;

	/**
	 * The caller passes views already located in the inflated tree, and the constructor stores
	 * those it keeps as given.
	 */
	public WordFragmentBinding(Object component, View root, int index, 
				 EditText editSearch,
				 Group groupTop,
				 Guideline guidelineEnd,
				 Guideline guidelineStart,
				 ImageView imageView,
				 RecyclerView recyclerView,
				 TextView subtitle,
				 TextView title) {
		super(component, root, index);
		this.editSearch = editSearch;
		this.groupTop = groupTop;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.subtitle = subtitle;
	}

	/**
	 * Implementations store the value and request a rebind so imageView is updated.
	 */
	public abstract void setListener(View.OnClickListener listener);
}
