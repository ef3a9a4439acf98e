/*
 * Provides Hilt injection for the payments preference screen, built on PreferenceFragmentCompat
 * instead of a plain Fragment. The component is made lazily in generatedComponent, context and
 * inflater are wrapped for Hilt, and attach triggers injectIfNeeded. Injection casts the component
 * to PaymentsPreferenceInjector and this object to PaymentsPreferenceFragment, so every subclass
 * must be one.
 */
package payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.settings.payment.PaymentsPreferenceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.preference.PreferenceFragmentCompat;

public abstract class PaymentsPreferenceFragmentBase extends PreferenceFragmentCompat implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  /**
   * Read without the lock on the fast path; volatile makes the manager created under componentLock
   * visible.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated preference views reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when neither the parent context nor a kept wrapper exists, i.e. before the
    // first attach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // A re-attach to a different activity is rejected, since the kept wrapper still points to the
    // first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marking first means later attaches, through either overload, never inject again.
      injected = true;
      PaymentsPreferenceInjector injector = ((PaymentsPreferenceInjector) generatedComponent());
      injector.injectPaymentsPreference((PaymentsPreferenceFragment) this   );
    }
  }
}
