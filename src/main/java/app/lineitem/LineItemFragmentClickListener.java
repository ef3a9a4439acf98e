/*
 * Handles three click actions on LineItemFragment, chosen by a type code fixed at construction.
 * Code 0 shows a toast asking the user to select an item. Code 1 navigates to payment options. Any
 * other code opens a single-choice MaterialDialog listing "add new item" and "select from existing
 * items", whose choice is handled by LineItemDialogCallback. The dialog branch either refreshes an
 * existing single-choice adapter or builds a new one, creating the dialog's RecyclerView when the
 * content layout lacks one.
 */
package app.lineitem;

import app.sync.local.ListUtils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;

import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.list.SingleChoiceDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.utils.ViewsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LineItemFragmentClickListener implements View.OnClickListener {
	/**
	 * 0 means warning toast, 1 means navigate to payment options, any other value means the
	 * add-item chooser dialog.
	 */
	public final int type;
	public final LineItemFragment fragment;

	public LineItemFragmentClickListener(LineItemFragment lineItemFragment, int id) {
		this.type = id;
		this.fragment = lineItemFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				LineItemFragment fragment = this.fragment;
				int defaultIndex = LineItemFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The last argument 0 is Toast.LENGTH_SHORT.
				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.warning_select_item_to_continue), 0).show();
				return;
			}
			case 1: {
				LineItemFragment fragment2 = fragment;
				int defaultIndex = LineItemFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment2, "this$0");
				// Navigates with no arguments bundle.
				NavHostFragment.findNavController(fragment2).navigate(R.id.action_lineItemFragment_to_paymentOptionsFragment, null);
				return;
			}
			default: {
				LineItemFragment fragment3 = fragment;
				int defaultIndex = LineItemFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment3, "this$0");
				// Entry order matters: LineItemDialogCallback treats index 0 as add new and index
				// 1 as select existing.
				List listOfStrings = ListUtils.listOf(new String[]{fragment3.getString(R.string.add_new_item), fragment3.getString(R.string.select_from_existing_items)});
				Context requireContext2 = fragment3.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
				// A new dialog is built on every click, so no state carries over from an earlier
				// tap.
				MaterialDialog dialog = new MaterialDialog(requireContext2, MaterialDialog.getDEFAULT_BEHAVIOR());
				LineItemDialogCallback lineItemDialogCallback = new LineItemDialogCallback(fragment3);
				// Reuse the dialog's single-choice adapter if it already has one, otherwise attach a new list
				if (DialogListExtKt.getListAdapter(dialog) != null) {
					Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
					RecyclerView.Adapter listAdapter = DialogListExtKt.getListAdapter(dialog);
					// Updating in place works only with a single-choice adapter; any other list
					// adapter type throws IllegalStateException.
					if (!(listAdapter instanceof SingleChoiceDialogAdapter)) {
						String message = "updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.".toString();
						throw new IllegalStateException(message);
					}
					SingleChoiceDialogAdapter choiceAdapter = (SingleChoiceDialogAdapter) listAdapter;
					choiceAdapter.replaceItems(listOfStrings, lineItemDialogCallback);
					// Items were swapped in place, so the RecyclerView is told to redraw every
					// row.
					choiceAdapter.notifyDataSetChanged();
				} else {
					WhichButton positiveButton = WhichButton.POSITIVE;
					// The positive button starts disabled in this branch.
					DialogActionExtKt.getActionButton(dialog, positiveButton).setEnabled(false);
					SingleChoiceDialogAdapter choiceAdapter = new SingleChoiceDialogAdapter(dialog, listOfStrings, null, -1, true, lineItemDialogCallback, -1, -1);
					DialogContentLayout contentLayout = dialog.getView().getContentLayout();
					// The list view is inflated from its stub only when the content layout has
					// none. It is then attached to the dialog, given a vertical
					// LinearLayoutManager on the dialog's window context, stored, and added as a
					// child.
					if (contentLayout.getRecyclerView() == null) {
						DialogRecyclerView dialogRecyclerView = (DialogRecyclerView) ViewsKt.inflate(contentLayout,
								R.layout.md_dialog_stub_recyclerview, contentLayout);
						dialogRecyclerView.attach(dialog);
						Context windowContext = dialog.getWindowContext();
						dialogRecyclerView.setLayoutManager(new LinearLayoutManager(windowContext));
						contentLayout.setRecyclerView(dialogRecyclerView);
						contentLayout.addView(dialogRecyclerView);
					}
					RecyclerView contentRecyclerView = contentLayout.getRecyclerView();
					// Null-checked because getRecyclerView is read again; the adapter is set only
					// when a list view is present.
					if (contentRecyclerView != null) {
						contentRecyclerView.setAdapter(choiceAdapter);
					}
				}
				dialog.show();
			}
		}
	}
}
