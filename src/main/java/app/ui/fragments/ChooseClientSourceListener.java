/*
 * A single callback that receives a ChooseClientSourceFragment through onSourceSelected.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.ChooseClientSourceFragment;

public interface ChooseClientSourceListener {
  void onSourceSelected(
      ChooseClientSourceFragment fragment);
}
