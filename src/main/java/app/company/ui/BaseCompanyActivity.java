/*
 * Activity base that sets up Hilt injection for CompanyActivity: the constructor registers a
 * listener that injects once a context exists, generatedComponent lazily builds a single
 * ActivityComponentManager under componentLock, and ViewModels come from the Hilt activity factory
 * wrapping the default one.
 */
package app.company.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseCompanyActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by CompanyActivityContextListener, not by this class.
   */
  public boolean injected = false;

  public BaseCompanyActivity() {
    // Registering here, in the constructor, makes injection wait until the activity's context is
    // available.
    addOnContextAvailableListener(new CompanyActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked locking as the fragments: the second check inside the lock keeps the
    // manager to one instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
