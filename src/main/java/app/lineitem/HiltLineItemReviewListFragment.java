/*
 * Fragment base for LineItemReviewListFragment that builds its dependency component on first
 * request and hands itself to that component when attached. A lock-guarded
 * FragmentComponentManager is created once in generatedComponent. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment. Both attach paths create the wrapper,
 * then call inject. inject runs once, casting the component to LineItemReviewListener and calling
 * onReviewReady with this fragment.
 */
package app.lineitem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.lineitem.LineItemReviewListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltLineItemReviewListFragment extends Fragment implements GeneratedComponentManager  {

    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked null test in generatedComponent observes a completely
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-tested inside the lock so only one manager is ever assigned, even when
                // threads race past the first check.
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
        // The returned inflater uses a context wrapped with this fragment, so inflated views get
        // the wrapper instead of the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Null only before any host context or wrapper exists. Later calls always return the one
        // wrapper built by initContextWrapper.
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
        // False only when a wrapper already exists and its activity is not the activity now
        // attaching, which is what checkState is given.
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
        if (!injected) {
            // Runs at most once per instance, since both attach overloads reach it. The component
            // must implement LineItemReviewListener, and onReviewReady receives this fragment cast
            // to LineItemReviewListFragment.
            injected = true;
            ((LineItemReviewListener) generatedComponent())
                    .onReviewReady((LineItemReviewListFragment)this);
        }
    }

}
