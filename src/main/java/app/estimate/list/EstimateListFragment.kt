/*
 * Shows one tab of the estimate list, choosing its empty-state texts and which estimate flow to
 * observe from the "position" argument, then wiring the sort buttons, search box and list
 * visibility. Each sort button and the floating action button get a SortButtonClickListener
 * holding this fragment and an index, and the LiveData observers are EstimateObserver instances
 * holding this fragment and an index from 0 to 6. sortEstimates saves the chosen filter in the
 * background and restyles the buttons at once. Search text goes to the adapter's filter, so the
 * lateinit adapter must be set before any text arrives. openSendPdf initializes DocumentManager
 * before starting SendPdfActivity with the same id and type.
 */
package app.estimate.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.SendType
import com.ixdenor.contractor.domain.model.enums.SortByFilter
import com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity
import app.document.DocumentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EstimateListFragment : BaseFragment(), SearchView.OnQueryTextListener {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment lives.
     */
    val viewModel by viewModels<EstimateListViewModel>()
    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must not be touched earlier.
     */
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    /**
     * Read by onQueryTextChange; using it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: EstimateAdapter

    companion object {
        const val defaultPosition = 0

        /**
         * Static so Java callers can reach it without a companion reference; the fragment must be
         * attached, since requireActivity throws otherwise.
         */
        @JvmStatic
        fun openSendPdf(
            fragment: EstimateListFragment,
            launchSource: SendType,
            estimateStatus: String,
            documentId: String
        ) {
            // One document type is used for both DocumentManager and the intent, so the two always
            // agree.
            val financialDocument = DocumentType.ESTIMATE
            // Runs before startActivity, so the manager already holds this id and type when the
            // activity is launched.
            DocumentManager.initialize(documentId, financialDocument)
            // The cast fails with ClassCastException if the host activity is not an
            // AppCompatActivity.
            fragment.startActivity(
                SendPdfActivity.createIntent(
                    fragment.requireActivity() as AppCompatActivity,
                    financialDocument,
                    documentId,
                    launchSource,
                    estimateStatus
                )
            )
            // Called after startActivity so the slide animation applies to that transition.
            fragment.requireActivity()
                .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_estimate_list, container, false)
        // Without this, onCreateOptionsMenu is never called and the search box is never wired.
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerview_estimate_list)
        var progressBar = rootView.findViewById<ProgressBar>(R.id.progress_bar)

        // The indexes 0 to 3 follow the date, client, amount and status buttons; the floating
        // action button gets 4.
        requireView().findViewById<Button>(R.id.button_sort_date)
            .setOnClickListener(SortButtonClickListener(this, 0))
        requireView().findViewById<Button>(R.id.button_sort_client)
            .setOnClickListener(SortButtonClickListener(this, 1))
        requireView().findViewById<Button>(R.id.button_sort_amount)
            .setOnClickListener(SortButtonClickListener(this, 2))
        requireView().findViewById<Button>(R.id.button_sort_status)
            .setOnClickListener(SortButtonClickListener(this, 3))
        requireView().findViewById<FloatingActionButton>(R.id.floating_action_button_estimate)
            .setOnClickListener(SortButtonClickListener(this, 4))

        // Defaults to 1 only when there are no arguments; a bundle without the "position" key
        // yields 0 from getInt, which falls into the else branches below.
        val viewPagerPosition: Int = arguments?.getInt("position") ?: 1
        requireView().findViewById<TextView>(R.id.text_view_no_estimate_filter).visibility =
            View.VISIBLE

        var notFoundMessage = 0
        var filterMessage = 0

        // Positions 2, 3 and 4 pick the closed, open and draft texts; any other value, 1 or 0
        // included, picks the all-estimates texts.
        when (viewPagerPosition) {
            2 -> {
                notFoundMessage = R.string.info_you_do_not_have_closed_estimate
                filterMessage = R.string.info_closed_estimates
            }
            3 -> {
                notFoundMessage = R.string.info_you_do_not_have_open_estimate
                filterMessage = R.string.info_open_estimates
            }
            4 -> {
                notFoundMessage = R.string.info_you_do_not_have_draft_estimate
                filterMessage = R.string.info_draft_estimates
            }
            else -> {
                notFoundMessage = R.string.info_you_do_not_have_estimate
                filterMessage = R.string.info_all_estimates
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_no_estimate).text =
            getString(notFoundMessage)
        requireView().findViewById<TextView>(R.id.text_view_no_estimate_filter).text =
            getString(filterMessage)

        // Positions 1 and else both observe the all-estimates flow but with different indexes, so
        // position 1 gives index 0 and position 0 gives index 4.
        when (viewPagerPosition) {
            1 -> {
                // Observing with viewLifecycleOwner ends the observation when the view is
                // destroyed, so a recreated view does not stack observers.
                viewModel.allEstimateListFlow.asLiveData().observe(
                    viewLifecycleOwner, EstimateObserver(this, 0)
                )
            }
            2 -> {
                viewModel.closedEstimateListFlow.asLiveData().observe(
                    viewLifecycleOwner, EstimateObserver(this, 1)
                )
            }
            3 -> {
                viewModel.openEstimateListFlow.asLiveData().observe(
                    viewLifecycleOwner, EstimateObserver(this, 2)
                )
            }
            4 -> {
                viewModel.draftEstimateListFlow.asLiveData().observe(
                    viewLifecycleOwner, EstimateObserver(this, 3)
                )
            }
            else -> {
                // All estimates
                viewModel.allEstimateListFlow.asLiveData().observe(
                    viewLifecycleOwner, EstimateObserver(this, 4)
                )
            }
        }

        // These two are observed on every tab, whatever the position, with indexes 5 and 6.
        viewModel.searchQuery.observe(
            viewLifecycleOwner, EstimateObserver(this, 5)
        )
        viewModel.estimates.observe(
            viewLifecycleOwner, EstimateObserver(this, 6)
        )
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * The save runs on Dispatchers.IO in the view model's scope, so it is not cancelled when this
     * fragment's view goes away; the buttons update without waiting for it.
     */
    fun sortEstimates(sortByFilter: SortByFilter) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.userPreferenceRepository.saveSortFilter(sortByFilter)
        }
        updateSortButtons(sortByFilter)
    }

    /**
     * Clears the selected state of all four buttons first so that at most one is selected once the
     * when below has run.
     */
    fun updateSortButtons(sortByFilter: SortByFilter) {
        requireView().findViewById<Button>(R.id.button_sort_date).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_client).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_amount).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_status).isSelected = false

        requireView().findViewById<Button>(R.id.button_sort_date)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_dark))
        requireView().findViewById<Button>(R.id.button_sort_client)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_dark))
        requireView().findViewById<Button>(R.id.button_sort_amount)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_dark))

        // For example AMOUNT selects only the amount button and turns its text white, leaving the
        // others in the dark text set above.
        when (sortByFilter) {
            SortByFilter.DATE -> {
                requireView().findViewById<Button>(R.id.button_sort_date).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_date)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            SortByFilter.CLIENT -> {
                requireView().findViewById<Button>(R.id.button_sort_client).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_client)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            SortByFilter.AMOUNT -> {
                requireView().findViewById<Button>(R.id.button_sort_amount).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_amount)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            SortByFilter.STATUS -> {
                requireView().findViewById<Button>(R.id.button_sort_status).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_status)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            // No sort chosen: every button stays cleared.
            SortByFilter.NONE -> {}
        }
    }

    /**
     * Every keystroke, null included, goes straight to the adapter's filter; returning false lets
     * the SearchView keep its default handling.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filter.filter(newText)

        return false
    }

    /**
     * Submitting does nothing extra; false leaves the action to the SearchView's default.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu so that only menu_estimate_list's items are shown.
        menu.clear()
        inflater.inflate(R.menu.menu_estimate_list, menu)
        val mSearch = menu.findItem(R.id.action_search)
        // The cast throws if the search item's action view is not a SearchView.
        val searchview = mSearch.actionView as SearchView
        searchview.setOnQueryTextListener(this)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * true shows the list and hides the empty-state group; false does the reverse, so exactly one
     * of the two is visible after each call.
     */
    fun setEstimatesVisible(visibility: Boolean) {
        if (visibility) {
            requireView().findViewById<Group>(R.id.no_estimate_group).visibility = View.GONE

            // show estimate
            this.recyclerView.visibility = View.VISIBLE
        } else {
            // show no estimate group.
            // hide the estimate list
            requireView().findViewById<Group>(R.id.no_estimate_group).visibility = View.VISIBLE

            // hide the estimate
            this.recyclerView.visibility = View.GONE
        }
    }
}
