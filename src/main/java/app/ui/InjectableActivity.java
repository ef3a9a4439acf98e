/*
 * Base activity that builds its Hilt component once, on demand, and injects itself once. The
 * constructor registers a context listener that performs the injection. generatedComponent uses
 * double-checked locking on lock, so concurrent callers share one ActivityComponentManager. The
 * default view-model factory is wrapped with Hilt's activity factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock;
  /**
   * Set by MainActivityContextListener before it injects, which stops a second injection.
   */
  public boolean injected;
  public InjectableActivity() {
    super();
    Object object = new Object();
    this.lock = object;
    this.injected = false;
    // Registered in the constructor so injection happens as soon as the context is available,
    // before code that needs injected fields runs.
    MainActivityContextListener listener = new MainActivityContextListener(this);
    this.addOnContextAvailableListener(listener);
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips locking once the manager exists, and the second check inside the lock
    // stops two threads from both creating one.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          ActivityComponentManager resultComponentManager = new ActivityComponentManager(this);
          this.componentManager = resultComponentManager;
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models are built by Hilt and other view models by
    // the default factory.
    ViewModelProvider.Factory activityViewModelFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    return activityViewModelFactory;
  }
}
