package documents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the invoice list fragment: builds the component lazily and wraps the context so
 * injection sees the fragment.
 */
public abstract class ComponentFragment extends Fragment
    implements gh.b_2 {

    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object f() {
        // Double-checked locking; componentManager is volatile so a half-built manager is never
        // seen by another thread.
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers
                        .f_2(this);
                }
            }
        }

        return this.componentManager.f();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper
            (layoutInflator, this));
    }

    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper
                (context, this);
        }
    }

    @Override
    public Context getContext() {
        // Once the wrapper exists it is returned even after detach, when super.getContext() is
        // null.
        if((super.getContext() != null) || (this.contextWrapper != null)) {
            this.initContextWrapper();
            return this.contextWrapper;
        }

        return super.getContext();
    }

    @Override
    public u0_2.b_2 getDefaultViewModelProviderFactory() {
        return
            eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity, since the wrapper and
        // injected objects belong to the first one.
        wf.n_2.b
            ((contextWrapper == null) || (dagger.hilt.android.internal.managers
                .f_2.b(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should " +
                    "not be retained."
            );
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    /**
     * Runs only once per instance even though both onAttach overloads call it; the cast assumes
     * the subclass is InvoiceListFragment.
     */
    public void inject() {
        if(!this.injected) {
            this.injected = true;
            ((InvoiceListFragmentInjector)this.f())
                .injectInvoiceListFragment((InvoiceListFragment) this);
        }
    }
}
