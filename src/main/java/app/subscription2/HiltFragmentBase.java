/*
 * Base fragment that gives Hilt injection to its subclasses. Each onAttach overload wraps the host
 * context in a Hilt context wrapper and then injects. The injected flag makes injection happen at
 * most once, even if both overloads run. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the raw host context, and the component manager is created on the first
 * generatedComponent call.
 */
package app.subscription2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.subscription.SubscriptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper left from an earlier attach belongs to a
        // different activity. ensureContextWrapper keeps an existing wrapper, so without this
        // check it would still wrap the old context.
        Preconditions.checkState(wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Casts the component to SubscriptionFragmentConsumer and this fragment to
     * SubscriptionFragment. A subclass that is not a SubscriptionFragment fails here with
     * ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            SubscriptionFragmentConsumer consumer = (SubscriptionFragmentConsumer) generatedComponent();
            consumer.accept((SubscriptionFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment instead
        // of the host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once the wrapper exists, it is returned even if the fragment no longer has a host
        // context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    /**
     * Builds the wrapper only once, from the host context, so its first run must come after
     * super.onAttach has set that context.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
