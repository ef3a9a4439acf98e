/*
 * Wires the payment schedule fragment into Hilt. Attaching creates a context wrapper tied to this
 * fragment, the FragmentComponentManager is created lazily, and onFragmentReady on
 * PaymentScheduleFragmentCallback delivers the fragment to the component once. getContext and
 * onGetLayoutInflater expose the wrapped context, and the default ViewModel factory is Hilt's. The
 * subclass must be PaymentScheduleFragment, because injection casts this to it.
 */
package app.payment.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PaymentScheduleFragmentBase extends Fragment
    implements GeneratedComponentManager<Object>
{

    public PaymentScheduleFragmentBase()
    {
        componentLock = new Object();
        injected = false;
    }

    public PaymentScheduleFragmentBase(int i)
    {
        // Forwards a content layout resource id to Fragment and, like the no-argument constructor,
        // assigns the final lock.
        super(i);
        componentLock = new Object();
        injected = false;
    }

    public final void ensureContextWrapper()
    {
        if(componentContext == null)
        {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public final Object generatedComponent() {
        // Once componentManager is set, callers skip the lock through the volatile read; the
        // recheck under the lock ensures only one manager is ever stored.
        if(componentManager == null)
        {
            synchronized(componentLock)
            {
                if(componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Context getContext()
    {
        if(super.getContext() == null && componentContext == null)
        {
            return null;
        } else
        {
            ensureContextWrapper();
            return componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Layout inflation goes through a wrapper bound to this fragment, so inflated views can
        // reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextwrapper = componentContext;
        boolean flag;
        if(contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        // Fails with this message when a repeat attach brings a different activity from the one
        // found through the stored wrapper.
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded()
    {
        // injected flips to true before the callback, so only the first attach delivers the
        // fragment; if the callback throws, it is not called again.
        if(!injected)
        {
            injected = true;
            ((PaymentScheduleFragmentCallback)generatedComponent()).onFragmentReady((PaymentScheduleFragment)this);
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;
    public boolean injected;
}
