/*
 * Click handler for the client-selection screen. Action 0 moves on through the fragment's
 * navigation controller. Any other code shows a short toast asking the user to pick a client
 * first.
 */
package app.client.select;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.SelectClientFragment;

import intrinsics.Preconditions;

public final class SelectClientClickListener implements View.OnClickListener {
  public final int action;
  public final SelectClientFragment fragment;

  public SelectClientClickListener(SelectClientFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // 0: continue to item selection, otherwise: warn that a client must be selected
    switch (action) {
      case 0: {
        Preconditions.checkNotNullParameter(fragment, "this$0");
        // Navigates with no arguments. The Navigation library throws IllegalArgumentException if
        // the current destination has no action with this id.
        NavHostFragment.findNavController(fragment)
          .navigate(R.id.action_selectClientFragment_to_selectItemFragment, null);
        return;
      }
      default: {
        Preconditions.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast.makeText(fragment.requireContext(),
          fragment.getString(R.string.warning_select_client_to_continue), Toast.LENGTH_SHORT).show();
        return;
      }
    }
  }
}
