package menus

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.itemlist.ConfirmDeleteItemCoroutine
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.items.list.AddItemActivity
import kotlinx.coroutines.launch

/**
 * Handles the add-item screen's bottom app bar: its delete action asks for confirmation before the
 * item is deleted.
 */
class MenuItemClickListener(private val activity: AddItemActivity) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_delete_item) {
            // Any other item reports the click as not handled.
            return false
        }
        // The item being edited is the one the screen was opened with; a new item (empty id) has
        // nothing stored to delete, so no dialog appears.
        val itemId = activity.intent?.extras?.getString("id") ?: ""
        // lifecycleScope cancels the confirmation if the activity is destroyed first.
        activity.lifecycleScope.launch {
            ConfirmDeleteItemCoroutine(activity, itemId)()
        }
        // True as soon as the coroutine is started; the dialog follows later.
        return true
    }
}
