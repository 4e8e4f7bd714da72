/*
 * Gives each subclass Hilt's fragment plumbing. A lazily built FragmentComponentManager supplies
 * the generated component, and onAttach injects through GraphInjection once per instance. The
 * context and layout inflater are wrapped so that lookups from them reach this fragment. View
 * models come from Hilt's factory. showList builds the plain list that the assistant screens fill
 * from their view models.
 */
package assistant;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's fragment glue for the assistant's fragments: each is injected once on attach through the fragment
 * component's method for its class, and its view models are built by the graph.
 */
public abstract class InjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first componentManager() call and kept, so one fragment instance has one
     * component.
     */
    private FragmentComponentManager componentManager;
    /**
     * Cached wrapper around the host context, built on the first getContext() after attach and
     * reused afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set before injecting, so a later attach of the same instance does not inject the fields
     * again.
     */
    private boolean injected;

    /**
     * Fills the screen's root with a plain list of titles and returns the list's adapter.
     */
    protected ArrayAdapter<String> showList(ViewGroup root) {
        ListView list = new ListView(root.getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The list fills the root; callers update the rows through the returned adapter's clear
        // and addAll.
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return adapter;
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
        // Before attach, super returns null, and that null is passed on unwrapped.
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
            GraphInjection.inject(generatedComponent(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the inflater, so views inflated through it see Hilt's
        // fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models with injected constructors can be
        // built here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
