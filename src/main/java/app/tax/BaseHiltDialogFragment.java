/*
 * Hilt setup for AddTaxRateDialogFragment. On attach it wraps the dialog fragment's context,
 * lazily builds a FragmentComponentManager, and injects through TaxRateInjector once. Inflation
 * uses the wrapped context, and ViewModel creation goes through Hilt's fragment factory. The call
 * order is onAttach, initContextWrapper, injectIfNeeded, then generatedComponent.
 */
package app.tax;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.document.coroutines.CoroutineIntrinsicsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltDialogFragment extends DialogFragment
  implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that the double-checked lock below never hands another thread a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards against double injection, because AndroidX's onAttach(Context) can also call
   * onAttach(Activity).
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    // Views inflated for the dialog get the wrapped context, so they can resolve Hilt bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() to avoid recursing into the getContext override.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // null is returned only while neither a base context nor a wrapper exists. After that the
    // wrapper is always returned.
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
    // Rejects a second attach to a different activity than the one the existing wrapper belongs
    // to.
    ContextWrapper wrapper = contextWrapper;
    CoroutineIntrinsicsKt.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
   * The flag is set first, so an injection that throws is not retried. The casts fail unless this
   * is an AddTaxRateDialogFragment and the component implements TaxRateInjector.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TaxRateInjector) generatedComponent()).inject((AddTaxRateDialogFragment) this);
    }
  }
}
