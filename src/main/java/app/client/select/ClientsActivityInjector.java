/*
 * Declares the injection entry point that fills a ClientsActivity's dependencies.
 */
package app.client.select;

import com.ixdenor.contractor.ui.clients.ClientsActivity;

public interface ClientsActivityInjector {
    void inject(ClientsActivity activity);
}
