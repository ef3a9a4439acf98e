/*
 * A base fragment that wires Hilt injection into InvoiceListFragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater through that manager,
 * and injects dependencies once on the first attach. getContext returns the wrapper as soon as a
 * real context or a wrapper exists, and the default ViewModel factory is routed through Hilt.
 */
package documents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragment extends Fragment
    implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * The field is volatile so the double-checked locking in generatedComponent sees a fully built
     * manager without always taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so that a second attach does not inject the same instance twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflator, this));
    }

    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            // The wrapper is created once and reused across later attaches.
            final Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Once a wrapper exists it is returned even after detach, when super.getContext() is null;
        // before the first attach both are null and null is returned.
        if((super.getContext() != null) || (this.contextWrapper != null)) {
            this.initContextWrapper();
            return this.contextWrapper;
        }

        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return
            DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects re-attachment to a different activity than the one the existing wrapper was
        // built for.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should " +
                    "not be retained."
            );
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public void inject() {
        if(!this.injected) {
            // This assumes the instance is an InvoiceListFragment; the cast fails for any other
            // subclass.
            this.injected = true;
            ((DocumentsFragmentInjector)this.generatedComponent())
                .injectInvoiceListFragment((InvoiceListFragment) this);
        }
    }
}
