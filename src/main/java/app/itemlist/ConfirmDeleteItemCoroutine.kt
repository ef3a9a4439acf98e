/*
 * Looks up the user's current item through the activity's view model and, only when one exists,
 * shows a confirmation dialog for it. Confirming hands that item to AddItemConfirmAction;
 * cancelling uses DismissDialogAction.
 */
package app.itemlist

import com.afollestad.materialdialogs.MaterialDialog
import com.ixdenor.contractor.R
import app.billing.Item
import com.ixdenor.contractor.ui.items.list.AddItemActivity

class ConfirmDeleteItemCoroutine(private val activity: AddItemActivity, private val userId: String) {


    suspend operator fun invoke() {
        val item: Item? = activity.viewModel.getCurrentItem(userId)
        // A null item shows no dialog, so nothing happens.
        if (item != null) {
            showDeleteConfirmationDialog(item)
        }
    }

    private fun showDeleteConfirmationDialog(item: Item) {
        val dialog = MaterialDialog(activity).apply {
            title(R.string.are_you_sure)
            // The item's name fills the format argument of the delete_item string.
            message(text = activity.getString(R.string.delete_item, item.name))
            positiveButton(R.string.delete, click = AddItemConfirmAction(activity, item))
            negativeButton(R.string.cancel, click = DismissDialogAction.INSTANCE)
        }
        dialog.show()
    }
}
