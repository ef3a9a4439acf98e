/*
 * Base fragment that builds a Hilt fragment component on first use and, when the fragment
 * attaches, injects the concrete ItemListFragment through it once. The fragment's context and
 * layout inflater are replaced with Hilt context wrappers, and view models come from Hilt's
 * default factory. componentManager is created under componentLock with double-checked locking,
 * while contextWrapper and injected are plain fields set on the attach path.
 */
package app.itemlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.document.coroutines.CoroutineIntrinsicsKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedComponentFragment extends Fragment
    implements GeneratedComponentManager {

    // Lock used to guard the componentManager
    public final Object componentLock = new Object();

    // Generated instance component manager.
    public volatile FragmentComponentManager componentManager;

    // Cached context wrapper bound to this fragment.
    public ContextWrapper contextWrapper;

    // Set once the fragment has been injected.
    public boolean injected = false;

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The volatile field plus a second check under the lock means that concurrent
                // first calls build only one manager.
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
        // Inflating through the wrapped context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, (Fragment)this));
    }

    /**
     * Creates the context wrapper once, from the fragment's base context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned instead
        // of wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            /* defaultFactory= */
            super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity, so
        // reattaching to a different activity is rejected.
        CoroutineIntrinsicsKt.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained."
        );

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
        // The injected flag makes repeated onAttach calls inject only once. The cast means any
        // subclass other than ItemListFragment would throw here.
        if (!injected) {
            injected = true;
            ((AddLineFragmentInjector)generatedComponent()).inject(((ItemListFragment) this));
        }
    }
}
