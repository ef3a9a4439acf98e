/*
 * Base for the email-sent fragment that wires Hilt injection. On attach it wraps the host context,
 * then injects through the generated component cast to the email-sent injector. The component
 * manager is built lazily. The wrapped context is reused by getContext and by layout inflation,
 * and injected stops a second injection when the fragment attaches again.
 */
package app.auth.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.auth.ForgotPasswordEmailSent;

import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAuthFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Hilt wrapper around the fragment's base context; once it is set, getContext returns it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so concurrent first calls share one component manager.
        if (componentManager == null) {
            synchronized (lock) {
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
        // Inflation uses a Hilt wrapper around the inflater's context, so views inflated for this
        // fragment see the fragment's component.
        LayoutInflater result = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return result;
    }

    /**
     * Wraps the base context only once; it runs after attach, when super.getContext is no longer
     * null.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    public HiltAuthFragment(){super();}

    public HiltAuthFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Before attach, while no wrapper exists, this returns null as the base Fragment does;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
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
        // Reattaching to a different activity fails the state check, because the cached wrapper
        // still points at the first activity.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        CoroutineIntrinsicsKt.checkState(sameActivity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // The wrapper is created before inject, so getContext already returns it while injection
        // runs.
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
        // The flag is set before the call; the cast requires this object to be a
        // ForgotPasswordEmailSent.
        if (!injected) {
            injected = true;
            ((ForgotPasswordEmailSentInjector) generatedComponent()).
                    injectForgotPasswordEmailSent(((ForgotPasswordEmailSent) this));
        }
    }
}
