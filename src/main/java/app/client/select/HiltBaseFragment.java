/*
 * Base fragment that connects Hilt: it wraps the fragment's context and layout inflater with a
 * component-aware wrapper and injects the fragment once on attach. The component manager is
 * created lazily under a lock. Injection casts the component to AddClientFragmentInjector and the
 * fragment to AddClientFragment, so subclasses must be AddClientFragment.
 */
package app.client.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.clients.AddClientFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call and then reused; nothing in this class
     * replaces it, which is why onAttach(Activity) refuses a different host activity.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater's context is wrapped, so views inflated for this fragment can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, this returns null like a plain fragment. Once the
        // wrapper exists it is always returned, even after the fragment has detached.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();

        return this.contextWrapper;
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;

        // A second attach to another activity is rejected, because the stored wrapper and the
        // injected fields belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();

        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeContextWrapper();

        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // Both attach overloads can run for a single attach; the flag makes injection happen only
        // the first time.
        if (!this.injected) {
            this.injected = true;

            ((AddClientFragmentInjector) generatedComponent()).inject((AddClientFragment) this);
        }
    }
}
