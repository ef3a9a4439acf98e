/*
 * Hilt base for the estimate list fragment. It lazily builds a FragmentComponentManager and wraps
 * both the fragment's context and its layout inflater with it. It then injects the fragment on its
 * first attach. Each attach runs ensureContextWrapper before injectIfNeeded. injectIfNeeded casts
 * the component to FragmentInjector and the fragment to EstimateListFragment, so that class must
 * be the subclass.
 */
package app.estimate.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.document.coroutines.CoroutineIntrinsicsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that provides the Hilt component, wraps its context for injection
 * and injects the estimate list fragment once it is attached.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {

    // Guards the lazy creation of the component manager.
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the fast path reads without the lock. The field is volatile so
        // other threads only ever see a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override // Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt-wrapped context rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext, not the override, because the override calls back into this
            // method and would recurse.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override // Fragment
    public Context getContext() {
        // Returns null only before the first attach. Once built, the wrapper is returned even
        // after the fragment detaches.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override // Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's own default factory, so Hilt view models can be
        // created alongside ordinary ones.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The check passes on the first attach because the wrapper is still null. A later attach
        // must come from the same activity the wrapper was made for.
        CoroutineIntrinsicsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(context) already calls the Activity overload when hosted by an activity,
        // and the injected flag stops that second path from injecting again.
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant attach during injection cannot
            // inject twice.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((EstimateListFragment) this);
        }
    }
}
