/*
 * Interface that BaseHiltFragment casts its generated component to in order to inject
 * SelectClientFragment.
 */
package app.client.select;

import com.ixdenor.contractor.ui.clients.SelectClientFragment;

public interface SelectClientComponent {
  void inject(SelectClientFragment fragment);
}
