/*
 * Entry point that MainActivityContextListener casts the activity's component to before injecting.
 */
package app.ui;

import com.ixdenor.contractor.ui.home.MainActivity;

public interface MainActivityInjector {
  public abstract void injectMainActivity(MainActivity mainActivity);
}
