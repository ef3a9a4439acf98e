/*
 * Base fragment that lazily builds a Hilt fragment component, wraps its context and layout
 * inflater with that component, and injects itself on first attach. Either onAttach overload sets
 * up the context wrapper and then calls inject. inject asks generatedComponent for the component,
 * casts it to FragmentInjector and hands over this fragment as a ClientListFragment. The component
 * manager, context wrapper and injected flag persist across repeated attaches, so injection
 * happens once per instance.
 */
package app.clients.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created at most once by generatedComponent; volatile so a thread that sees it non-null under
     * double-checked locking also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set before the component is called, so a later onAttach of either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unsynchronised check avoids taking componentLock once the manager exists, and the
        // second check under the lock stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the component-aware context wrapper rather
        // than the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and never wrapped; once the wrapper exists it is
        // returned even if the fragment is no longer attached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper for the old one, so
        // this throws IllegalStateException when the wrapper's activity differs from the new one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The cast requires this instance to be a ClientListFragment, otherwise
            // ClassCastException; setting the flag first means a re-entrant inject during
            // injection does nothing.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ClientListFragment) this);
        }
    }
}
