/*
 * Runs member injection for the auth activity once its context becomes available, by casting the
 * owner's generated component to the auth injector.
 */
package app.auth.listeners;

import android.content.Context;

import com.ixdenor.contractor.ui.auth.AuthActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltActivityBase owner;

    public ActivityInjectionListener(HiltActivityBase activity) {
        this.owner = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase base = owner;
        // The flag is set before injecting, so a second context-available callback on the same
        // activity skips injection.
        if (!base.injected) {
            base.injected = true;
            ((AuthActivityInjector) base.generatedComponent()).injectAuthActivity((AuthActivity) base);
        }
    }
}
