package updateprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.k_2;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import lifecycle.b0_2;

/**
 * Hilt-style base for the profile fragment: owns a lazily created component manager, a wrapped
 * context and a single injection.
 */
public abstract class UpdateProfileHiltBase extends k_2 implements kc.b_2 {

	/**
	 * Volatile so the double-checked creation below publishes a fully built manager to other
	 * threads.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public ContextWrapper componentContext;

	public boolean injected = false;

	public UpdateProfileHiltBase() {}

	public UpdateProfileHiltBase(int i) {
		super(i);
	}

	public final void ensureComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.o(), this);
		}
	}

	@Override
	public void G(Activity activity) {
		// Inlined superclass call: marks the lifecycle callback as handled.
		L = true;
		ContextWrapper contextWrapper = componentContext;
		// Fails when an already wrapped context belongs to a different activity, since the wrapper
		// would still point at the old one.
		w7.b_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// Order matters: the context wrapper exists before injection uses the component.
		ensureComponentContext();
		inject();
	}

	@Override
	public void H(Context context) {
		super.H(context);
		ensureComponentContext();
		inject();
	}

	@Override
	public LayoutInflater N(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.N(bundle);
		// Inflated views get the fragment component through this wrapped inflater.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
	}

	// Lazily creates the component manager with double-checked locking.
	@Override
	public final Object e() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		// Every caller receives the component from the one manager created under the lock.
		return componentManager.e();
	}

	public void inject() {
		if (!injected) {
			// Flag is set first so repeated attach callbacks never inject twice.
			injected = true;
			((UpdateProfileInjector) e()).injectFragment((UpdateProfileFragment) this);
		}
	}

	@Override
	public Context o() {
		// While detached, null is returned instead of wrapping a missing base context.
		if (super.o() == null && componentContext == null) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}

	@Override
	public b0_2.b_2 p() {
		// Wraps the default view model factory with the Hilt-aware one.
		return hc.a_2.a(this, super.p());
	}
}
