/*
 * Injects a ClientsActivity's dependencies once, as soon as its context becomes available, through
 * the activity's generated component. The injected flag stops repeat callbacks from injecting
 * again, and the cast means the host must be a ClientsActivity.
 */
package app.client.select;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixdenor.contractor.ui.clients.ClientsActivity;

public class ClientsActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ClientsActivityContextListener(HiltBaseActivity injectedActivity) {
        this.activity = injectedActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activityInject = activity;
        if (!activityInject.injected) {
            activityInject.injected = true;
            ((ClientsActivityInjector) activityInject.generatedComponent()).inject((ClientsActivity) activityInject);
        }
    }
}
