/*
 * Callbacks for a row tap and for a select or deselect button tap.
 */
package app.client.select;

import app.billing.Client;

public interface ClientSelectionListener {
  void onClientClicked(Client client);
  void onSelectionChanged(Client client, boolean isSelected);
}
