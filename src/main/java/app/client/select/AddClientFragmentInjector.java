/*
 * Declares the injection entry point that fills an AddClientFragment's dependencies.
 */
package app.client.select;

import com.ixdenor.contractor.ui.clients.AddClientFragment;

public interface AddClientFragmentInjector {
    void inject(AddClientFragment fragment);
}
