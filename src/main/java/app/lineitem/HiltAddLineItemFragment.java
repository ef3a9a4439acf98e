/*
 * A Fragment base that creates its dependency component lazily and injects the AddLineItemFragment
 * subclass when it is attached. generatedComponent creates a FragmentComponentManager once, under
 * a lock. onGetLayoutInflater and getContext hand out a context wrapped around this fragment. Both
 * onAttach overloads build that wrapper before calling inject. inject casts the component to
 * AddLineItemFragmentInjector and passes itself in, guarded by the injected flag.
 */
package app.lineitem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltAddLineItemFragment extends Fragment implements GeneratedComponentManager  {

    public final Object componentLock = new Object();

    /**
     * Volatile so that a thread skipping the lock on the fast path sees a manager that is fully
     * built by the thread that published it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because two threads can both see null outside it,
                // and only the first may create the manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on the wrapped context, so views it inflates carry the
        // fragment's wrapper rather than the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltAddLineItemFragment() {
        super();
    }

    public HiltAddLineItemFragment(int previewId) {
        super(previewId);
    }
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Before attach there is neither a host context nor a wrapper, so this returns null. Once
        // the wrapper exists it keeps being returned, even if the host context is later gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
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
        // True on the first attach, when there is no wrapper yet, or when the existing wrapper
        // belongs to the activity now attaching. Reattaching to a different activity yields false.
        boolean hasContext = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        CoroutineIntrinsicsKt.checkState(
                hasContext,"onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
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
        // Both onAttach overloads call inject, and one attach can pass through both. The flag
        // keeps injection to a single run per instance. The casts require the component to
        // implement AddLineItemFragmentInjector and this object to be an AddLineItemFragment.
        if (!injected) {
            injected = true;
            ((AddLineItemFragmentInjector) generatedComponent())
                    .injectAddLineItemFragment((AddLineItemFragment)this);
        }
    }

}
