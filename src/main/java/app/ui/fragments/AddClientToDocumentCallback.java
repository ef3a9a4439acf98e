/*
 * A single callback that hands an AddClientToDocumentFragment to its implementer.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;

public interface AddClientToDocumentCallback {
  void onAddClientChanged(
      AddClientToDocumentFragment fragment);
}
