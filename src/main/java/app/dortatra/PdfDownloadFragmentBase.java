/*
 * Gives a DownloadCompanySignatureFragment subclass its Hilt members. A lazily built
 * FragmentComponentManager supplies the component, context and layout inflater are wrapped around
 * this fragment, and default ViewModels come from Hilt's fragment factory. Attaching builds the
 * context wrapper before injecting, and injection happens once per instance.
 */
package app.dortatra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class PdfDownloadFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Double-checked in generatedComponent; volatile makes the built manager visible to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Wraps the host context for this fragment; ensureContextWrapper creates it lazily and it is
     * kept afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards inject so that both onAttach paths together inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped too, so views inflated here get a context tied to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when neither the fragment's own context nor a cached wrapper exists; a cached
        // wrapper is returned even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so Hilt can supply ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reuse of one instance across activities: an existing wrapper must resolve to the
        // activity now attaching.
        CoroutineIntrinsicsKt.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The casts assume the component implements CompanySignatureInjector and this is a
        // DownloadCompanySignatureFragment; otherwise ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((CompanySignatureInjector) generatedComponent()).inject((DownloadCompanySignatureFragment) this);
        }
    }
}
