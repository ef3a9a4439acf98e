/*
 * Injects a document activity once, the first time its context becomes available.
 */
package app.document;

import android.content.Context;

import com.ixdenor.contractor.ui.document.DocumentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionListener implements OnContextAvailableListener {

  public final InjectableActivity activity;

  public ActivityInjectionListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
		// The activity's flag turns repeat callbacks into no-ops. The cast requires a
		// DocumentActivity whose component implements DocumentActivityInjector.
		if (!activity.injected) {
			activity.injected = true;
			((DocumentActivityInjector)activity.generatedComponent()).inject((DocumentActivity)activity);
		}
  }
}
