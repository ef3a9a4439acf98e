/*
 * Base fragment that gives itself a Hilt-wrapped context and injects itself once when attached.
 * onAttach creates the context wrapper through ensureContext, then calls injectOnce. injectOnce
 * builds the component through generatedComponent, which uses double-checked locking on lock.
 * getContext and onGetLayoutInflater return the wrapper, so views and lookups see Hilt's fragment
 * context. The view-model factory is wrapped with Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created once on attach and kept afterwards, which ties this fragment to the activity it first
   * attached to.
   */
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock;
  /**
   * Set before injecting, so a later onAttach does not inject again.
   */
  public boolean injected;

  public InjectableFragment() {
    super();
    Object object = new Object();
    this.lock = object;
    this.injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check is fast once the manager exists, and the locked check stops two threads
    // from both creating it.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          FragmentComponentManager resultComponentManager = new FragmentComponentManager(this);
          this.componentManager = resultComponentManager;
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context, so views this fragment inflates get Hilt's fragment context.
    ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    LayoutInflater from = LayoutInflater.from(fragmentContextWrapper);
    return from;
  }

  public final void ensureContext() {
    // Only the first call wraps; later calls keep the existing wrapper even if the base context
    // changes.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      this.contextWrapper = fragmentContextWrapper;
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach; after a wrapper exists, it keeps returning that
    // wrapper.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    this.ensureContext();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fragmentViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    return fragmentViewModelFactory;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; a different activity
    // throws IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContext();
    this.injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContext();
    this.injectOnce();
  }

  /**
   * The casts require the component to implement DocumentListInjector and this object to be a
   * DocumentListFragment; otherwise a ClassCastException is thrown.
   */
  public void injectOnce() {
    if (!this.injected) {
      this.injected = true;
      Object obj = this.generatedComponent();
      ((DocumentListInjector) obj).injectDocumentListFragment((DocumentListFragment) this);
    }
  }
}
