/*
 * Base fragment that connects SelectItemFragment to Hilt. On attach it wraps the host context in a
 * Hilt context wrapper and injects the fragment one time through SelectItemInjector. The Hilt
 * component is created on first request under a lock. getContext, the ViewModel factory and the
 * layout inflater are all routed through Hilt, so views and view models made by the fragment get
 * their dependencies.
 */
package app.ui.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.items.SelectItemFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class SelectItemBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first attach and then reused; it also stands in for super.getContext() in
     * getContext.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guard flag that keeps injection to one time, even if both onAttach overloads run during one
     * attach.
     */
    public boolean injected = false;

    public SelectItemBaseFragment() {
        super();
    }

    public SelectItemBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach, when neither the host nor the wrapper holds a
        // context. After the first attach it always returns the wrapper.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different activity fails this check and throws.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    /**
     * Builds the wrapper at most once. It must run after super.onAttach, because it reads
     * super.getContext().
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        // Sets the flag before injecting. The casts require this instance to be a
        // SelectItemFragment and the component to implement SelectItemInjector; otherwise a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((SelectItemInjector) generatedComponent()).inject((SelectItemFragment) this);
        }
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each making a manager.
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
            // Wraps the inflater's context so that views inflated for this fragment can resolve
            // Hilt dependencies too.
            Context contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
            return LayoutInflater.from(contextWrapper);
    }
}
