/*
 * Base dialog fragment wired into Hilt by hand. On first attach it obtains the fragment component
 * from a lazily created FragmentComponentManager and injects once through inject, which subclasses
 * override to call their own component method. getContext and the layout inflater wrap the context
 * with the component manager, so views and view models built in the dialog can reach the
 * dependency graph.
 */
package dialogs;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

import app.di.AppFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's fragment glue for dialogs: injected once on attach through the fragment component (subclasses inject
 * through their own method), with view models built by the graph.
 */
public class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    @Inject
    public CacheManager cacheManager;

    /**
     * Created on first use by componentManager and kept for the fragment's lifetime.
     */
    private FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Set before injecting, so a later attach of the same instance does not inject again.
     */
    private boolean injected;

    /**
     * The base version fills only cacheManager; a subclass that overrides this must inject through
     * its own component method.
     */
    protected void inject(AppFragmentComponent component) {
        component.injectBaseDialogFragment(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) componentManager = new FragmentComponentManager(this);
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached. Otherwise the wrapper is built once and
        // reused on later calls.
        if (super.getContext() == null) return null;
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // Runs after super.onAttach, because the component is reached through the host the
            // fragment has just attached to.
            inject((AppFragmentComponent) generatedComponent());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated for this dialog see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory builds Hilt view models with their dependencies and falls back to
        // the default factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
