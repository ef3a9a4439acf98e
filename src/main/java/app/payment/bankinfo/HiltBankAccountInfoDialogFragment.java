/*
 * Gives the bank account dialog fragment its Hilt dependencies. The fragment component is created
 * on first request under double-checked locking. The context and layout inflater are wrapped so
 * views created here resolve to this fragment's component. Attaching triggers a one-time
 * injection. In both onAttach overloads super.onAttach runs first, so super.getContext() is
 * non-null when the wrapper is built and before inject asks for the component.
 */
package app.payment.bankinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import preview.PreviewFragmentInjector;

/**
 * Hilt base for BankAccountInfoDialogFragment: builds the fragment component lazily, wraps the context so views see the
 * fragment, hands out the Hilt view-model factory and injects the fragment once, on the first attach.
 */
public abstract class HiltBankAccountInfoDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile so a thread that reads a non-null manager outside the lock sees it fully built;
     * componentLock ensures only one manager is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * In androidx, super.onAttach(context) calls onAttach(Activity) when there is a host activity,
     * so one attach reaches inject twice; this flag makes the second call do nothing.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component rather than only the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper. Later calls reuse it, and that is the
            // wrapper the activity check in onAttach(Activity) compares against.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach; after that the wrapper is kept and returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default one, so view models Hilt knows get their
        // dependencies and the rest fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The component belongs to the first activity; attaching to another one fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
            // Set before the injector runs, so a call that re-enters inject during injection does
            // not inject again.
            injected = true;
            ((PreviewFragmentInjector) generatedComponent()).injectBankAccountInfoDialogFragment((BankAccountInfoDialogFragment) this);
        }
    }
}
