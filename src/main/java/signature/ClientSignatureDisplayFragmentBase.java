/*
 * Hilt base for ClientSignatureDisplayFragment. It lazily builds a FragmentComponentManager and
 * wraps the fragment's context and layout inflater so views can reach the fragment component. It
 * routes default view model creation through Hilt's factory and injects the fragment's members
 * once, on attach. inject casts this to ClientSignatureDisplayFragment, so that class must be the
 * concrete subclass.
 */
package signature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ClientSignatureDisplayFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking in generatedComponent publish a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, under
        // componentLock, stops two threads from each creating a manager.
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
        // Views inflated by this fragment get a context that leads back to the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Built once from the host context and then kept, so later calls reuse the same wrapper.
     */
    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. After that the cached wrapper is returned,
        // even once super.getContext is null again.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attaching to a different activity, because the cached wrapper and the
        // injected members still belong to the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    /**
     * The flag makes a second inject call a no-op, so calls from both onAttach overloads in one
     * attach inject only once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ClientSignatureFragmentInjector) generatedComponent()).injectClientSignatureDisplayFragment((ClientSignatureDisplayFragment) this);
        }
    }
}
