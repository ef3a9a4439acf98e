/*
 * Sends a click on one view of a client row to the adapter's listener. The action code fixed at
 * construction decides which callback runs and with which selection flag.
 */
package app.client.select;

import android.view.View;

import app.billing.Client;

public final class RowClickListener implements View.OnClickListener {
  public final int action;
  public final ClientListAdapter adapter;
  public final ClientListAdapter.ClientViewHolder holder;

  @Override
  public final void onClick(View view) {
    // 0: row tapped, 1: select button, otherwise: deselect button
    int position = holder.getAdapterPosition();
    // getAdapterPosition gives a negative value when the holder is not bound to an item, for
    // example during a removal. Such clicks are dropped rather than indexing the list with it.
    if (position < 0) {
      return;
    }
    switch (action) {
      case 0: {
        // The client is read from the adapter's list when the click happens, so the lookup follows
        // the holder's current position.
        Client client = adapter.clients.get(position);
        adapter.listener.onClientClicked(client);
        return;
      }
      case 1: {
        Client client = adapter.clients.get(position);
        adapter.listener.onSelectionChanged(client, true);
        return;
      }
      default: {
        Client client = adapter.clients.get(position);
        adapter.listener.onSelectionChanged(client, false);
        return;
      }
    }
  }

  public RowClickListener(ClientListAdapter adapter, ClientListAdapter.ClientViewHolder holder, int action) {
    this.action = action;
    this.adapter = adapter;
    this.holder = holder;
  }
}
