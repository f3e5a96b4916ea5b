/*
 * Gives typed access to the views of the update_profile_fragment layout and holds two click
 * listeners, one for button and one for answerButton. The static bind and inflate methods pass
 * this layout id to ViewDataBinding and cast the result. Callers read nameEditText and the buttons
 * from the fields and supply the listeners through the two setters, which the subclass applies on
 * its next binding pass.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.AnswerButton;
import com.russianworld.app.R;

public abstract class UpdateProfileFragmentBinding extends ViewDataBinding {

	/**
	 * Binds an already inflated update_profile_fragment view, with no component and after
	 * DataBindingUtil is initialised.
	 */
	public static UpdateProfileFragmentBinding bind(View view) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return (UpdateProfileFragmentBinding)ViewDataBinding.bind(null, view, R.layout.update_profile_fragment);
	}
	/**
	 * Inflates without a parent, so the root's XML layout params are not applied by a container.
	 */
	@Deprecated
	public static UpdateProfileFragmentBinding inflate(LayoutInflater inflater, Object component) {
		return (UpdateProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_profile_fragment, null, false, component);
	}
	/**
	 * Fetches the default component so DataBindingUtil is initialised, then inflates with no
	 * parent.
	 */
	public static UpdateProfileFragmentBinding inflate(LayoutInflater inflater) {
		// makes sure DataBindingUtil is initialised
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	@Deprecated
	public static UpdateProfileFragmentBinding inflate(LayoutInflater inflater,
	ViewGroup root, boolean attachToRoot, Object component) {
		return (UpdateProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_profile_fragment, root, attachToRoot, component);
	}
    /**
     * With attachToRoot false the container only supplies layout params, and with true the root is
     * also added to it.
     */
    public static UpdateProfileFragmentBinding inflate(LayoutInflater inflater, 
                ViewGroup contentView, boolean attachToRoot) {
	    // makes sure DataBindingUtil is initialised
	    DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, contentView, attachToRoot, null);
    }

	public final Button button;
	public final AnswerButton answerButton;
	public final EditText nameEditText;
	/**
	 * Attached to answerButton on the next pass after setAnswerButtonListener.
	 */
	public View.OnClickListener answerButtonListener;
	/**
	 * Attached to button on the next pass after setButtonListener.
	 */
	public View.OnClickListener buttonListener;

	/**
	 * The caller passes views already located in the inflated tree, and the constructor stores
	 * those it keeps as given.
	 */
	public UpdateProfileFragmentBinding(Object component, View root, int index, 
				 Button button,
				 AnswerButton answerButton,
				 Guideline guidelineEnd,
				 Guideline guidelineStart,
				 EditText nameEditText,
				 TextView subTitle,
				 TextView title) {
		super(component, root, index);
		this.button = button;
		this.answerButton = answerButton;
		this.nameEditText = nameEditText;
	}

	/**
	 * Implementations must store the value and request a rebind, because assigning the field alone
	 * does not reach the view.
	 */
	public abstract void setAnswerButtonListener(View.OnClickListener answerButtonListener);
	public abstract void setButtonListener(View.OnClickListener buttonListener);
}
