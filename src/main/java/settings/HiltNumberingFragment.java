/*
 * Base preference fragment that injects the numbering settings screen through Hilt. Its component
 * comes from a FragmentComponentManager made on first use under componentLock. Attach creates the
 * context wrapper, then injectMembers casts the component to NumberingFragmentInjector. The
 * default ViewModel factory is also routed through Hilt's fragment factories.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.settings.document.NumberingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.document.coroutines.CoroutineIntrinsicsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.preference.PreferenceFragmentCompat;

public abstract class HiltNumberingFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object() ;

  public ContextWrapper contextWrapper;

  /**
   * Set before the first injection and never cleared, so repeated attach calls inject only once.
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
    // The manager supplies the component object; callers cast it to the injector interface they
    // need.
    return componentManager.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the host context so views created from it can reach this fragment's component.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Once the wrapper exists it keeps being returned, even if the host context reported by the
    // superclass becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt so view models of this fragment can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Checks that a repeated attach reaches the same activity as the wrapper already built.
    CoroutineIntrinsicsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  public void injectMembers() {
    // Reached after ensureContextWrapper in each onAttach overload, so the wrapper already exists
    // when injection runs.
    if (!injected) {
      injected = true;
      ((NumberingFragmentInjector) generatedComponent()).injectNumbering((NumberingFragment) this);
    }
  }
}
