/*
 * Binding for one word_item view: it exposes the Russian and English text views and holds the
 * WordUi shown in them. The static bind and inflate methods pass this layout id to ViewDataBinding
 * and cast the result. An adapter or caller sets the word through setWord, and the subclass copies
 * its two strings into the text views on the next binding pass.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.model.subunit.ui.WordUi;
import com.russianworld.app.R;

public abstract class WordItemBinding extends ViewDataBinding {

	/**
	 * Binds an already inflated word_item view, with no component and after DataBindingUtil is
	 * initialised.
	 */
	public static WordItemBinding bind(View view) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return (WordItemBinding)ViewDataBinding.bind(null, view, R.layout.word_item);
	}
	/**
	 * Inflates without a parent, so the root's XML layout params are not applied by a container.
	 */
	@Deprecated
	public static WordItemBinding inflate(LayoutInflater inflater, Object component) {
		return (WordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_item, null, false, component);
	}
	public static WordItemBinding inflate(LayoutInflater inflater) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	@Deprecated
	public static WordItemBinding inflate(LayoutInflater inflater,
	ViewGroup root, boolean attachToRoot, Object component) {
		return (WordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.word_item, root, attachToRoot, component);
	}
    /**
     * With attachToRoot false the parent only supplies layout params, which suits list items that
     * are added later.
     */
    public static WordItemBinding inflate(LayoutInflater inflater, 
                ViewGroup contentView, boolean attachToRoot) {
	    // makes sure DataBindingUtil is initialised
	    DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, contentView, attachToRoot, null);
    }

	public final TextView enText;
	public final TextView ruText;
	/**
	 * Read when bindings run, so it must be changed through setWord for the text views to follow.
	 */
	public WordUi word;

	/**
	 * The Russian view comes before the English one in the parameter list.
	 */
	public WordItemBinding(Object component, View root, int index, 
				 TextView ruText,
				 TextView enText) {
		super(component, root, index);
		this.ruText = ruText;
		this.enText = enText;
	}

	/**
	 * Implementations store the word and schedule a rebind that refreshes both texts.
	 */
	public abstract void setWord(WordUi word);
}
