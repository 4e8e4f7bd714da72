/*
 * Fragment base that lazily creates a Hilt fragment component manager, wraps the host context and
 * injects the fragment once on attach. Either onAttach form first builds the context wrapper and
 * then calls inject, which treats this object as a UserProfileFragment and has the generated
 * component fill its fields. getContext and onGetLayoutInflater hand out wrappers built through
 * FragmentComponentManager around the fragment. View models come from Hilt's default factory
 * layered over the platform one.
 */
package app.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
	public ContextWrapper contextWrapper;
	public boolean disableGetContextFix;
	/**
	 * Volatile so the double-checked lock in componentManager sees a fully built manager and later
	 * calls skip the lock.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Stops a second attach from injecting again.
	 */
	public boolean injected = false;

	@Override public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * Builds the wrapper only on the first call; the disable flag is read from the same base
	 * context then and kept afterwards.
	 */
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public void inject() {
		if (!injected) {
			// Set before injecting, so a reentrant call returns at once instead of repeating it.
			injected = true;
			((HiltFragmentInjector) generatedComponent()).injectUserProfileFragment(UnsafeCasts.<UserProfileFragment>unsafeCast(this));
		}
	}

	@Override public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override public Context getContext() {
		// While detached this returns null, unless the fix is disabled, in which case the wrapper
		// built earlier keeps being returned.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/* Override as a convenient point at which to inject when using "onAttach(Context)". */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/* Override as a convenient point at which to inject when using "onAttach(Activity)". */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A wrapper already built must belong to this same activity, so a later attach to a
		// different activity fails here.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}
}
