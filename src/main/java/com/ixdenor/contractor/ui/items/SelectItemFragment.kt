/*
 * Shows the item picker for the second step of building a document. onCreateView inflates the
 * layout and enables the options menu. onViewCreated connects the view model's item list and total
 * quantity to SelectItemObserver instances, and the three buttons to SelectItemNavListener
 * instances. onResume restarts data loading and marks the step, while updateEmptyState switches
 * between the empty-state group and the list.
 */
package com.ixdenor.contractor.ui.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep
import app.ui.select.SelectItemBaseFragment
import app.ui.select.SelectItemNavListener
import app.ui.select.SelectItemObserver

class SelectItemFragment : SelectItemBaseFragment() {

    private lateinit var rootView: View
    /**
     * Assigned in onViewCreated; updateEmptyState throws UninitializedPropertyAccessException if
     * called before that.
     */
    lateinit var recyclerView: RecyclerView
    private var loadJob: Job? = null
    // Its JVM getter gets another name, so it does not clash with getViewModel() below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: SelectItemViewModel by viewModels()
    companion object {
        // Base of the indexes handed to observers and listeners: the two observers get 0 and 1,
        // and the three buttons get 0, 1 and 2.
        const val initialIndex = 0
    }


    /**
     * The up arrow arrives here only because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData delivers to a viewLifecycleOwner observer only once the view reaches STARTED,
        // which happens after this method returns, so recyclerView is assigned before any value
        // arrives.
        getViewModel().itemsLiveData.observe(viewLifecycleOwner, SelectItemObserver(this, initialIndex))
        getViewModel().totalQuantityLiveData.observe(viewLifecycleOwner, SelectItemObserver(this, initialIndex + 1))

        super.onViewCreated(view, savedInstanceState)

        recyclerView = rootView.findViewById(R.id.recyclerview_select_item)
        requireView().findViewById<AppCompatButton>(R.id.button_next_disabled).setOnClickListener(SelectItemNavListener(this, initialIndex))
        requireView().findViewById<AppCompatButton>(R.id.button_next_enabled).setOnClickListener(SelectItemNavListener(this, initialIndex + 1))
        requireView().findViewById<AppCompatButton>(R.id.button_add_item).setOnClickListener(SelectItemNavListener(this, initialIndex + 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_select_item, container, false)
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // loadData collects a flow and does not return while it is active, so it runs in its own
        // coroutine; launchWhenStarted pauses it while the fragment is stopped. Each resume
        // replaces the previous collector.
        loadJob?.cancel()
        loadJob = lifecycleScope.launchWhenStarted {
            getViewModel().loadData()
        }

        // launchWhenStarted returns at once, so the step is updated without waiting for loadData.
        getViewModel().updateStep(AddDocumentStep.STEP_TWO)
    }

    fun getViewModel(): SelectItemViewModel = viewModel

    fun updateEmptyState(hasItems: Boolean){
        if(hasItems){
            requireView().findViewById<Group>(R.id.no_item_group).visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        else{
            requireView().findViewById<Group>(R.id.no_item_group).visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }
}
