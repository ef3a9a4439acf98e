/*
 * Callback that the activity component implements so ActivityContextListener can inject a
 * SubscriptionActivity.
 */
package app.subscription2;

import com.ixdenor.contractor.subscription.SubscriptionActivity;

public interface SubscriptionActivityInjector {

    void injectActivity(SubscriptionActivity activity);
}
