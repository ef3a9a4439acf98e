/*
 * Injects a CheckFcmTokenFragment subclass through Hilt. The component comes from a
 * FragmentComponentManager made on first use, and the host context, inflater context and default
 * ViewModel factory are all replaced by versions tied to this fragment. Each onAttach overload
 * sets up the context wrapper before the one-time injection.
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

public abstract class PdfStateFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Written once under componentLock; volatile so the unlocked read in generatedComponent sees a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built from super.getContext() by ensureContextWrapper and reused from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Prevents double injection when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after creation; the second check, under the lock, stops
        // two managers being built.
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
        // Wrapping the inflater's context lets views inflated by this fragment see a context bound
        // to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, this returns null rather than building a wrapper
        // from a null base context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if this instance is attached to a second activity while still holding a
        // wrapper from the first.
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
        // Cast targets are CheckFcmTokenFragmentInjector for the component and
        // CheckFcmTokenFragment for this; a mismatch throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((CheckFcmTokenFragmentInjector) generatedComponent()).inject((CheckFcmTokenFragment) this);
        }
    }
}
