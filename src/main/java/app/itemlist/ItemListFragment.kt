package app.itemlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.subscription2.ClickDispatcher
import app.subscription2.FragmentObserver
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.items.list.AddItemActivity
import com.ixdenor.contractor.ui.items.list.ItemListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The drawer's item catalogue: lists the saved items, searches them, and opens AddItemActivity to
 * add a new item (floating button) or to edit a tapped one.
 */
@AndroidEntryPoint
class ItemListFragment : GeneratedComponentFragment(), SearchView.OnQueryTextListener {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var rootView: View
    /**
     * Set in onViewCreated; calling updateEmptyState before that throws.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Set by the item-list observer once a non-empty list arrives; searching before that finds
     * nothing to filter.
     */
    lateinit var adapter: ItemListAdapter
    /**
     * Scoped to this fragment, so the list survives configuration changes while the fragment
     * stays.
     */
    private val viewModel by viewModels<ItemListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_item_list, container, false)
        // Required, or onCreateOptionsMenu is never called and the search view is never set up.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Found through rootView, which onCreateView has already assigned.
        recyclerView = rootView.findViewById(R.id.recyclerview_item_list)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, FragmentObserver(this))
        // loadData collects the item table for as long as the fragment is started.
        lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
        val fab = requireView().findViewById<FloatingActionButton>(R.id.floating_action_button_item)
        // ClickDispatcher calls back into this fragment: searchItems with "" opens the form for a
        // new item.
        fab.setOnClickListener(ClickDispatcher(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so this fragment's items replace any added earlier.
        menu.clear()
        inflater.inflate(R.menu.menu_item_list, menu)
        // The cast throws unless the action view of action_search is a SearchView.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView's default.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // isInitialized avoids the exception that reading an unset lateinit adapter would throw.
        if (::adapter.isInitialized) {
            adapter.filter.filter(newText)
        }
        // Returning false lets the SearchView also run its default action, such as showing
        // suggestions.
        return false
    }

    /**
     * Opens the item form; an empty id adds a new item, any other id edits that item.
     */
    fun openAddItem(id: String) {
        val intent = Intent(activity, AddItemActivity::class.java)
        // The key must match the one AddItemActivity reads the item id under.
        intent.putExtra("id", id)
        startActivity(intent)
    }

    /**
     * The add button (ClickDispatcher) opens the item form under this name, with "" for a new
     * item.
     */
    fun searchItems(itemId: String) = openAddItem(itemId)

    /**
     * The empty-state group and the list are kept mutually exclusive: exactly one of them is
     * visible.
     */
    fun updateEmptyState(hasItems: Boolean) {
        if (hasItems) {
            // A Group hides or shows all of its referenced views together.
            requireView().findViewById<Group>(R.id.no_item_group).visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.no_item_group).visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    companion object {
        const val NO_ITEM_STATE = 0
    }
}
