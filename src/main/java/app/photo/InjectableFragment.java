/*
 * An abstract fragment that wraps its context for dependency injection, creates its component
 * lazily and injects itself once on attach. Attaching builds the context wrapper first and then
 * injects. getContext and the layout inflater both hand out the wrapped context, so views and
 * callers see the injection-aware context rather than the raw host context.
 */
package app.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.photo.ThumbnailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager
{
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting so that a second onAttach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        if (this.componentManager==null)
        {
            synchronized (this.lock)
            {
                if (this.componentManager==null)
                {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters returned here use the wrapped context, so inflated views can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper()
    {
        // Created at most once; later attaches reuse the same wrapper.
        if (this.contextWrapper == null)
        {
            Context parentContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Override
    public Context getContext()
    {
        // Before the first attach both are null, so callers get null; once the wrapper exists it
        // is returned even if the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null)
        {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment attached again to a different activity fails here, because the cached wrapper
        // still points at the first activity.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    /**
     * The cast requires the concrete subclass to be a ThumbnailFragment.
     */
    public void inject()
    {
        if (!this.injected)
        {
            this.injected = true;
            ((ThumbnailInjector)generatedComponent()).inject((ThumbnailFragment) this);
        }
    }
}
