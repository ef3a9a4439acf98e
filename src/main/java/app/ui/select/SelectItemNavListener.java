/*
 * Click listener for the select-item screen buttons; one class serves three buttons, and the
 * action fixed at construction picks whether to show a toast or go to one of two navigation
 * destinations.
 */
package app.ui.select;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.items.SelectItemFragment;

public final class SelectItemNavListener implements View.OnClickListener {
    public final int action;
    public final SelectItemFragment fragment;

    public SelectItemNavListener(SelectItemFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectItemFragment selectItemFragment;
        // 0 warns that nothing is selected, 1 opens the line items, others open the add line item screen.
        switch (this.action) {
            case 0:
            selectItemFragment = fragment;
            int i = SelectItemFragment.initialIndex;
            // requireContext throws if the fragment is not attached, so this assumes a click only
            // arrives while the fragment is on screen.
            Toast.makeText(
                    selectItemFragment.requireContext(),
                    selectItemFragment.getString(R.string.warning_select_item_to_continue),
                    Toast.LENGTH_SHORT).show();
            return;
            case 1:
            selectItemFragment = fragment;
            i = SelectItemFragment.initialIndex;
            // Passes null arguments, so the destination gets no bundle from this screen.
            NavHostFragment.findNavController(selectItemFragment).navigate(R.id.action_selectItemFragment_to_lineItemFragment, null);
            return;
            default:
            selectItemFragment = fragment;
            i = SelectItemFragment.initialIndex;
            NavHostFragment.findNavController(selectItemFragment).navigate(R.id.action_selectItemFragment_to_addLineItem, null);
        }
    }
}
