/*
 * Hilt base fragment for the update-profile screen. It owns the fragment's component manager,
 * wraps contexts and inflaters with that component, injects the fragment once on attach and
 * supplies Hilt's view-model factory. onAttach creates the context wrapper before inject, and
 * inject reaches the component through generatedComponent, which builds the manager on first use.
 * Subclasses must be UpdateProfileFragment, because inject casts to it.
 */
package updateprofile;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class UpdateProfileHiltBase extends Fragment implements GeneratedComponentManager {

	/**
	 * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public ContextWrapper componentContext;

	/**
	 * Flipped before injecting, so later attaches skip injection.
	 */
	public boolean injected = false;

	public UpdateProfileHiltBase() {}

	public UpdateProfileHiltBase(int i) {
		super(i);
	}

	public final void ensureComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		// Inlined superclass call: marks the lifecycle callback as handled.
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// Rejects reattachment to an activity other than the one the existing wrapper was built
		// for.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	// Lazily creates the component manager with double-checked locking.
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		// Each call returns the component of the single manager made for this fragment.
		return componentManager.generatedComponent();
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((UpdateProfileInjector) generatedComponent()).injectFragment((UpdateProfileFragment) this);
		}
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && componentContext == null) {
			// Null only before the first attach; afterwards the cached wrapper is kept even if the
			// host context is gone.
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory with Hilt's, so injected view models can be created for this
		// fragment.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
