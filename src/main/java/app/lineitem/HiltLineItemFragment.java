/*
 * Base Fragment that lazily obtains a dependency component and injects the LineItemFragment
 * subclass on attach. The first generatedComponent call builds a FragmentComponentManager inside a
 * lock. Context and layout inflater are replaced by a wrapper tied to this fragment. Each onAttach
 * overload creates that wrapper first and then calls inject. inject, behind the injected flag,
 * casts the component to LineItemFragmentEntryPoint and calls injectLineItemFragment.
 */
package app.lineitem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.lineitem.LineItemFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltLineItemFragment extends Fragment implements GeneratedComponentManager  {

    public final Object componentLock = new Object();

    /**
     * Read without the lock on every call after creation; volatile makes that unlocked read see
     * the finished object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second null test under the lock stops a racing thread from replacing a manager
                // that another thread has just created.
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
        // Wrapping the inflater's context means layouts inflated by this fragment see the
        // fragment-scoped wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltLineItemFragment() {
        super();
    }

    public HiltLineItemFragment(int previewId) {
        super(previewId);
    }
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Returns null only while unattached and unwrapped. After the first successful call, the
        // same wrapper instance is reused.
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
        // Passes when no wrapper exists yet, or when the wrapper's activity matches the one
        // attaching. A second attach to another activity makes it false, and the message is handed
        // to checkState.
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
        // Flag set before the call so repeated attach callbacks skip it. The component must
        // implement LineItemFragmentEntryPoint, and the subclass must be a LineItemFragment, or
        // the casts throw.
        if (!injected) {
            injected = true;
            ((LineItemFragmentEntryPoint) generatedComponent())
                    .injectLineItemFragment((LineItemFragment)this);
        }
    }

}
