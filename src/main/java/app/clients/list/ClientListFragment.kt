/*
 * Hosts the client list screen. It inflates the layout, loads clients through ClientListViewModel
 * once the fragment is started, and watches the repository's clients with a FragmentObserver tied
 * to the view lifecycle. A search field in the options menu passes each text change to the
 * adapter's filter, and tapping a client opens ClientsActivity for that client's id. rootView is
 * set in onCreateView and recyclerView in onViewCreated, so showClients only works after both have
 * run.
 */
package app.clients.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.Client
import app.client.select.ClientSelectionListener
import logging.AppLogger
import app.subscription2.ClickDispatcher
import app.subscription2.FragmentObserver
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.clients.ClientsActivity
import com.ixdenor.contractor.ui.clients.list.ClientListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientListFragment : HiltFragment(), SearchView.OnQueryTextListener, ClientSelectionListener {
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ClientListAdapter
    private val viewModel by viewModels<ClientListViewModel>()

    override fun onClientClicked(client: Client) {
        val intent = Intent(activity, ClientsActivity::class.java)
        // The client's id is passed under the "client_id" extra key.
        intent.putExtra("client_id", client.clientId)
        startActivity(intent)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour, since the
        // list is already filtered on every text change.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The adapter's filter narrows the list that is displayed.
        if (::adapter.isInitialized) adapter.filter.filter(newText)
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is emptied before inflating, so only this fragment's items, including the
        // search action, are shown.
        menu.clear()
        inflater.inflate(R.menu.menu_client_list, menu)
        // The cast requires the action_search item to declare an androidx SearchView as its action
        // view; any other class throws here.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView was assigned in onCreateView, which runs before this method, so it is already
        // inflated here.
        recyclerView = rootView.findViewById(R.id.recyclerview_client_list)
        // loadClients runs only while the fragment is at least started, and it is suspended when
        // the fragment stops.
        lifecycleScope.launchWhenStarted {
            viewModel.loadClients()
        }
        val fab = requireView().findViewById<FloatingActionButton>(R.id.floating_action_button_client)
        fab.setOnClickListener(ClickDispatcher(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ends the updates when the view is destroyed, so a
        // recreated view gets one fresh observer.
        viewModel.getClientsUseCase.repository.observeAll().observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_client_list, container, false)
        // Without this call onCreateOptionsMenu is not invoked, and the search field would not
        // appear.
        setHasOptionsMenu(true)
        return rootView
    }

    /**
     * Toggling a client has no effect on this screen; only onClientClicked acts.
     */
    override fun onSelectionChanged(client: Client, selected: Boolean) {
        AppLogger.log("Do nothing")
    }

    /**
     * Switches between the empty-state group and the list. recyclerView must already have been set
     * in onViewCreated, or this throws.
     */
    fun showClients(visible: Boolean) {
        if (visible) {
            requireView().findViewById<Group>(R.id.no_client_group).visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.no_client_group).visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    companion object {
        const val initialState = 0
    }
}
