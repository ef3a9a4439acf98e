/*
 * Gives a fragment a lazily built Hilt component, a context wrapped by FragmentComponentManager,
 * and a one-time injection step when it attaches. Both onAttach overloads build the wrapped
 * context through initContext before injecting, so the component's lookups already have a context
 * when injectIfNeeded runs. getContext and onGetLayoutInflater hand out wrapped contexts rather
 * than the bare host context, so inflated views and callers go through this fragment's component.
 * componentContext is created once and then shared by getContext, initContext and the reattach
 * check.
 */
package app.dortatra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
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
        // Views inflated with this inflater receive a context wrapped around this fragment instead
        // of the plain activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The wrapper is built once; later calls keep the first one, which is why onAttach checks
        // that a second attach targets the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach, when neither a platform context nor a wrapper
        // exists; once a wrapper has been built it is returned even if super.getContext() is null
        // again.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper componentContext = this.componentContext;
        // On the first attach there is no wrapper yet, so the check passes; on a later attach,
        // Preconditions.checkState throws IllegalStateException unless the wrapper's activity is
        // the very same instance.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // Setting the flag before the call keeps injection to the first attach, even though
        // onAttach can run again on the same fragment.
        if (!injected) {
            injected = true;
            ((SendEmailCallback) generatedComponent()).onSendEmailAction((SendEmailFragment) this);
        }
    }
}
