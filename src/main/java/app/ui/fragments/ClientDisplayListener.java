/*
 * A single callback that receives a ClientDisplayFragment through onClientDisplayReady.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.ClientDisplayFragment;

public interface ClientDisplayListener {
  void onClientDisplayReady(ClientDisplayFragment fragment);
}
