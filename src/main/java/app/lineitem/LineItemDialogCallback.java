/*
 * Handles the chosen entry in the add-item dialog built by LineItemFragmentClickListener by
 * navigating from LineItemFragment. The chosen index selects the destination. The dialog is
 * dismissed first for the two known entries.
 */
package app.lineitem;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;

import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class LineItemDialogCallback extends Lambda implements Function3 {
    public final LineItemFragment fragment;

    public LineItemDialogCallback(LineItemFragment lineItemFragment) {
        super(3);
        this.fragment = lineItemFragment;
    }

    @Override // Function3
    public Object invoke(Object obj, Object index, Object obj3) {
        int i;
        MaterialDialog dialog2 = (MaterialDialog) obj;
        // Index of the chosen list entry. Entries are listed as add new item, then select from
        // existing items.
        i = ((Number) index).intValue();
        CharSequence text = (CharSequence) obj3;
        Intrinsics.checkNotNullParameter(dialog2, "dialog");
        Intrinsics.checkNotNullParameter(text, "text");

        switch (i) {

            // Index 0, "add new item": close the dialog, then go to the add-item screen.
            case 0:
                dialog2.dismiss();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_lineItemFragment_to_addLineItemFragment, null);
                break;

            // Index 1, "select from existing items": close the dialog, then go to the item
            // selection screen.
            case 1:
                dialog2.dismiss();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_lineItemFragment_to_selectItemFragment, null);
                break;

            // Any other index goes to the add-item screen without dismissing the dialog.
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_lineItemFragment_to_addLineItemFragment, null);
                break;
        }

        // Function3 must return a value; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
