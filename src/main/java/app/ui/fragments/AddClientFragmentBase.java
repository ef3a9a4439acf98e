/*
 * Hilt plumbing for the add-client fragment. It builds the fragment's component lazily, wraps the
 * host context and layout inflater so they can reach that component, and injects the fragment once
 * when it attaches. The component may be requested from any thread, while attach, context and
 * inflater calls arrive through the fragment lifecycle.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AddClientFragmentBase extends Fragment implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked lock in generatedComponent publishes a fully built manager;
   * componentLock guards its creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public AddClientFragmentBase() {}

  public AddClientFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is attached again to a different activity than
    // the one its wrapper was built from.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns the Hilt wrapper instead of the host context. It returns null only before any
    // attach; after detach, the kept wrapper is still returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both attach overloads call this, and AndroidX's onAttach(Context) also calls
   * onAttach(Activity), so the flag limits injection to the first call. The component is cast to
   * the callback type and handed this fragment.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((AddClientToDocumentCallback) generatedComponent()).onAddClientChanged((AddClientToDocumentFragment) this);
    }
  }
}
