/*
 * Base fragment that connects DocumentSummaryFragment to Hilt. It creates a
 * FragmentComponentManager on first use and wraps the fragment's context and layout inflater
 * through it. It also hands view model creation to Hilt's fragment factory. When attached, it
 * casts the component to DocumentSummaryCallback and passes this fragment exactly once.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.document.fragments.DocumentSummaryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDocumentSummaryFragment extends Fragment implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public HiltDocumentSummaryFragment() {}

  @Override
  public final Object generatedComponent() {
    // The unsynchronised null test avoids locking after setup. The repeated test inside
    // componentLock makes sure only one manager is ever assigned, and volatile makes that
    // assignment visible across threads.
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
  public Context getContext() {
    // null is returned only while the fragment is unattached and no wrapper has been cached. From
    // then on, the cached wrapper is handed back.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    injectContextWrapper();
    return contextWrapper;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rewrapped on each request and is not stored on the instance.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
  public final void injectContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the fragment's own default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper already cached for a different activity fails this check. Without a cached
    // wrapper, the check always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    inject();
  }

  /**
   * The callback fires only on the first call, whichever onAttach overload gets there first. The
   * cast fails unless the instance is a DocumentSummaryFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      DocumentSummaryCallback hiltPlaceholder = ((DocumentSummaryCallback) generatedComponent());
      DocumentSummaryFragment fragment = (DocumentSummaryFragment) this;
      hiltPlaceholder.onSummaryReady(fragment);

    }
  }
}
