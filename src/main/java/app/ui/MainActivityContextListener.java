/*
 * Injects the MainActivity the first time the activity's context becomes available, and uses the
 * activity's injected flag to skip later calls.
 */
package app.ui;

import android.content.Context;

import com.ixdenor.contractor.ui.home.MainActivity;

public class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final InjectableActivity activity;
  public MainActivityContextListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context arg0) {
    // The flag is set before injecting, so if the context becomes available again, injection does
    // not repeat.
    if (!this.activity.injected) {
      this.activity.injected = true;
      Object obj = this.activity.generatedComponent();
      ((MainActivityInjector) obj).injectMainActivity((MainActivity) this.activity);
    }
  }
}
