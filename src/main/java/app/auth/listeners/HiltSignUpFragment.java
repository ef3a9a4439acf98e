/*
 * Base for the sign-up fragment that wires Hilt injection. On attach it wraps the host context and
 * then calls onSignUpAction on the generated component cast to SignUpCallback. The component
 * manager is created lazily, the wrapper is cached for getContext and inflation, and the injected
 * flag makes the callback run at most once per instance.
 */
package app.auth.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.auth.SignUpFragment;

import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSignUpFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Wrapper of the base context built by ensureContextWrapper and returned by getContext.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the manager unique when first calls race.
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
        // Inflates through a Hilt wrapper around the inflater's context, scoped to this fragment.
        LayoutInflater result = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return result;
    }

    /**
     * Builds the wrapper at most once, using the base context that attach makes available.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    public HiltSignUpFragment(){super();}

    public HiltSignUpFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // While unattached and unwrapped this mirrors the base class and returns null.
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
        // The state check rejects attaching this instance to a second, different activity.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        CoroutineIntrinsicsKt.checkState(sameActivity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // The wrapper is set up first, so getContext already returns it during onSignUpAction.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Either attach overload can trigger injection; the injected flag in inject makes the
        // repeat harmless.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before the callback; the cast requires this object to be a
        // SignUpFragment.
        if (!injected) {
            injected = true;
            ((SignUpCallback) generatedComponent()).
                    onSignUpAction(((SignUpFragment) this));
        }
    }
}
