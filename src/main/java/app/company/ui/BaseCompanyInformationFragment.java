/*
 * Fragment base that carries Hilt's per-fragment wiring for CompanyInformationFragment: attaching
 * wraps the host context and then injects the fragment once through CompanyInformationEntryPoint.
 * The stored wrapper is what getContext returns, inflated views get a fragment-scoped wrapper, and
 * ViewModels come from the Hilt fragment factory. The component manager is created lazily under
 * componentLock and shared by all later generatedComponent calls.
 */
package app.company.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.document.coroutines.CoroutineIntrinsicsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A {@link androidx.fragment.app.Fragment} managed by Hilt that injects the
 * {@link CompanyInformationFragment} when it is attached.
 */
public abstract class BaseCompanyInformationFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Assigned once by initContextWrapper and never cleared, so getContext can still return it after
   * the base context becomes null.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps the entry-point injection to one run per instance, since both onAttach overloads call
   * inject.
   */
  public boolean injected = false;

  public BaseCompanyInformationFragment() {
    super();
  }

  public BaseCompanyInformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the component context wrapper of this Fragment, or {@code null}
   * while it has no context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // Either context is present, so the wrapper can be built now if it does not exist yet.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt fragment factory wraps the default one, so ViewModels requested here are created
    // through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when there is no wrapper yet or the wrapper's activity is the one now attaching;
    // re-attaching to a different activity fails the check.
    CoroutineIntrinsicsKt.checkState(
        componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Wraps the inflater's context in a {@link ViewComponentManager.FragmentContextWrapper}
   * for this Fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The returned inflater's context is wrapped with this fragment, so inflated views resolve
    // against a fragment-scoped context.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public final void initContextWrapper() {
    // Builds the wrapper only when none exists; a later change of base context does not replace
    // it.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking keeps the manager to one instance even when several threads ask at
    // once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before casting and injecting, so a failed injection is not repeated; the cast requires
      // this instance to be a CompanyInformationFragment.
      injected = true;
      ((CompanyInformationEntryPoint) generatedComponent()).inject((CompanyInformationFragment) this);
    }
  }
}
