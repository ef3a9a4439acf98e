/*
 * Runs member injection for a HiltActivityBase once its Context becomes available.
 * HiltActivityBase registers one of these in its constructor. The callback checks the activity's
 * injected flag and sets it before injecting, so any later callback does nothing.
 */
package app.subscription2;

import android.content.Context;

import com.ixdenor.contractor.subscription.SubscriptionActivity;

public class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltActivityBase activity;

    public ActivityContextListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The casts require generatedComponent() to return an injector and this activity to be a
            // SubscriptionActivity.
            SubscriptionActivityInjector injector = (SubscriptionActivityInjector) activity.generatedComponent();
            injector.injectActivity((SubscriptionActivity) activity);
        }
    }
}
