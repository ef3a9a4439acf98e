/*
 * Base class that sets up Hilt injection for SelectClientFragment. On attach it wraps the
 * fragment's context, asks a lazily built FragmentComponentManager for the generated component,
 * and injects through SelectClientComponent exactly once. The wrapped context is also handed to
 * layout inflation, and ViewModel creation goes through Hilt's fragment factory. The order is
 * onAttach, then initContextWrapper, then injectIfNeeded, then generatedComponent.
 */
package app.client.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.document.coroutines.CoroutineIntrinsicsKt;

import com.ixdenor.contractor.ui.clients.SelectClientFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment
  implements GeneratedComponentManager {
  /**
   * Stays null until the first attach or getContext call that has a base context, and is then
   * reused.
   */
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that a thread that sees the field as non-null also sees a fully built manager
   * under the double-checked lock below.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Needed because AndroidX's onAttach(Context) also calls onAttach(Activity) when there is a host
   * activity, so both overloads can run for one attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two threads from each creating a manager.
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater's context so that views inflated for this fragment can resolve Hilt
    // bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() because the overridden getContext would recurse back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public BaseHiltFragment() {
    super();
  }

  public BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach. Once the wrapper exists it is returned even when
    // the base context has gone.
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
    // Fails if a reused fragment is attached to a different activity than the one its wrapper was
    // built on.
    CoroutineIntrinsicsKt.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
      + " should not be retained."
    );
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Sets the flag before injecting, so a failed injection is not retried. The casts throw
   * ClassCastException unless this is a SelectClientFragment and the component implements
   * SelectClientComponent.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SelectClientComponent) generatedComponent()).inject((SelectClientFragment) this);
    }
  }
}
