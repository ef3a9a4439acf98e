/*
 * Shows one invoice list, chosen by the "position" argument, with empty-state texts, sort buttons,
 * an add button, search and a route to the PDF sending screen. onCreateView inflates and keeps the
 * root. onViewCreated then wires each button to a DocumentsToolbarClickListener with a numeric
 * code and subscribes DocumentsObserver instances to view model data. Search text from the options
 * menu flows to the adapter's filter. Choosing a sort saves it on an IO coroutine in
 * viewModelScope, while the button highlight updates at once on the calling thread.
 */
package documents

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
import com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.document.DocumentManager

class InvoiceListFragment : ComponentFragment(), SearchView.OnQueryTextListener {

    /**
     * Created lazily on first access by viewModels() and scoped to this fragment, so it survives
     * configuration changes for as long as the fragment does.
     */
    val viewModel: InvoiceListViewModel by viewModels()

    /**
     * Set in onCreateView and read in onViewCreated, so it must not be accessed before
     * onCreateView runs.
     */
    internal lateinit var rootView: View

    internal lateinit var invoiceRecyclerView: RecyclerView
    /**
     * Must be assigned before the first search text change, otherwise onQueryTextChange throws on
     * the uninitialized lateinit property.
     */
    internal lateinit var invoiceAdapter: InvoiceListAdapter

    internal fun openSendPdf(
        sendType: SendType,
        recipient: String,
        documentType: DocumentType,
        documentId: String
    ) {
        // Runs before startActivity, so the document id and type are handed to DocumentManager
        // before the send screen is launched.
        DocumentManager.initialize(documentId, documentType)
        startActivity(
            SendPdfActivity.createIntent(
                requireActivity() as AppCompatActivity,
                documentType,
                documentId,
                sendType,
                recipient
            )
        )
        // Called right after startActivity so the slide-in and slide-out animations apply to this
        // transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filtering runs asynchronously in the adapter and starts again on each text change;
        // returning false leaves the default SearchView handling in place.
        invoiceAdapter.filter.filter(newText)
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting adds nothing, since the list was already filtered on every text change.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already in the menu, so only this fragment's menu entries
        // remain after inflation.
        menu.clear()
        inflater.inflate(R.menu.menu_invoice_list, menu)
        val menuItem = menu.findItem(R.id.action_search)
        // The cast is non-null, so a missing search item or an action view of another type throws
        // here despite the safe call.
        val searchView = menuItem?.actionView as SearchView
        searchView.setOnQueryTextListener(this@InvoiceListFragment)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val root: View = inflater.inflate(
            /* resource = */ R.layout.fragment_invoice_list,
            /* root = */ container,
            /* attachToRoot = */ false
        )
        rootView = root

        // Without this, the fragment's onCreateOptionsMenu would not be called.
        setHasOptionsMenu(true)
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView and requireView() return the same view here, because it is the one onCreateView
        // returned.
        invoiceRecyclerView = rootView.findViewById(R.id.recyclerview_invoice_list)
        val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
        val sortDate: Button = requireView().findViewById(R.id.button_sort_date)
        val sortClient: Button = requireView().findViewById(R.id.button_sort_client)
        val sortAmount: Button = requireView().findViewById(R.id.button_sort_amount)
        val sortStatus: Button = requireView().findViewById(R.id.button_sort_status)
        val fabAdd: FloatingActionButton = requireView().findViewById(R.id.floating_action_button_invoice)

        // the second argument selects which action the listener runs
        sortDate.setOnClickListener(DocumentsToolbarClickListener(this, 0))
        sortClient.setOnClickListener(DocumentsToolbarClickListener(this, 1))
        sortAmount.setOnClickListener(DocumentsToolbarClickListener(this, 2))
        sortStatus.setOnClickListener(DocumentsToolbarClickListener(this, 3))
        fabAdd.setOnClickListener(DocumentsToolbarClickListener(this, 4))



        // With no arguments the default is 1, but arguments that lack the "position" key give
        // getInt's 0, which falls into the else branches below.
        val pos: Int = arguments?.getInt("position") ?: 1


        // set the appropriate empty state text and title based on the filter
        val noInvoiceText : TextView = requireView().findViewById(R.id.text_view_no_invoice)
        val noInvoiceTitle : TextView = requireView().findViewById(R.id.text_view_no_invoice_filter)
        // The title is shown for every position; only its text changes.
        noInvoiceTitle.visibility = View.VISIBLE
        // Example: position 3 shows the unpaid texts, while 0 or 5 shows the same texts as 1.
        when (pos) {
            1 -> {
                noInvoiceText.text =
                    getString(R.string.info_you_do_not_have_invoice)
                noInvoiceTitle.text = getString(R.string.info_all_invoices)
            }
            2 -> {
                noInvoiceText.text =
                    getString(R.string.info_you_do_not_have_paid_invoice)
                noInvoiceTitle.text = getString(R.string.info_paid_invoices)
            }
            3 -> {
                noInvoiceText.text =
                    getString(R.string.info_you_do_not_have_un_paid_invoice)
                noInvoiceTitle.text = getString(R.string.info_un_paid_invoices)
            }
            4 -> {
                noInvoiceText.text =
                    getString(R.string.info_you_do_not_have_draft_invoice)
                noInvoiceTitle.text = getString(R.string.info_draft_invoices)
            }
            else -> {
                noInvoiceText.text =
                    getString(R.string.info_you_do_not_have_invoice)
                noInvoiceTitle.text = getString(R.string.info_all_invoices)
            }
        }


        // subscribe to the appropriate LiveData based on the filter;
        // the second observer argument selects what the observer updates
        when (pos) {
            1 -> {
                viewModel.allInvoiceListFlow.asLiveData().observe(
                    viewLifecycleOwner,
                    DocumentsObserver(this, 0)
                )
            }

            2 -> {
                viewModel.paidInvoiceListFlow.asLiveData().observe(
                    viewLifecycleOwner,
                    DocumentsObserver(this, 1)
                )
            }

            3 -> {
                viewModel.unpaidInvoiceListFlow.asLiveData().observe(
                    viewLifecycleOwner,
                    DocumentsObserver(this, 2)
                )
            }

            4 -> {
                viewModel.draftInvoiceListFlow.asLiveData().observe(
                    viewLifecycleOwner,
                    DocumentsObserver(this, 3)
                )
            }

            else -> {
                // Observes the same flow as position 1 but passes code 4 instead of 0 to the
                // observer.
                viewModel.allInvoiceListFlow.asLiveData().observe(
                    viewLifecycleOwner,
                    DocumentsObserver(this, 4)
                )
            }
        }

        // These two observers are registered for every position, after the list observer.
        viewModel.emptyStateLiveData.observe(
            viewLifecycleOwner,
            DocumentsObserver(this, 5)
        )
        viewModel.transactionSummaries.observe(
            viewLifecycleOwner,
            DocumentsObserver(this, 6)
        )

        // get firebase analytics instance
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

    }

    /**
     * Used by applySortFilter to reach the same view model instance as the viewModel property.
     */
    internal fun getViewModel(): InvoiceListViewModel = viewModel


    /**
     * The save is launched in viewModelScope on Dispatchers.IO so it can finish even if the view
     * is destroyed, while the buttons are updated right away without waiting for it.
     */
    fun applySortFilter(sortByFilter: SortByFilter) {
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            sortListButtonCoroutine(viewModel, sortByFilter)
        }
        updateSortButtons(sortByFilter)
    }

    /**
     * All four buttons are first reset to unselected with primary_text_dark text, then the one
     * matching the filter is selected and turned white; any other filter value leaves all four
     * reset. It uses requireView(), so it throws if called when the fragment has no view.
     */
    fun updateSortButtons(sortByFilter: SortByFilter) {
        requireView().findViewById<Button>(R.id.button_sort_date).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_client).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_amount).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_status).isSelected = false
        requireView().findViewById<Button>(R.id.button_sort_date).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_text_dark
            )
        )
        requireView().findViewById<Button>(R.id.button_sort_client).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_text_dark
            )
        )
        requireView().findViewById<Button>(R.id.button_sort_amount).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_text_dark
            )
        )
        requireView().findViewById<Button>(R.id.button_sort_status).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_text_dark
            )
        )
        // set text color of the sort button
        when (sortByFilter) {
            SortByFilter.DATE -> {
                requireView().findViewById<Button>(R.id.button_sort_date).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_date).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            SortByFilter.CLIENT -> {
                requireView().findViewById<Button>(R.id.button_sort_client).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_client).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            SortByFilter.AMOUNT -> {
                requireView().findViewById<Button>(R.id.button_sort_amount).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_amount).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            SortByFilter.STATUS -> {
                requireView().findViewById<Button>(R.id.button_sort_status).isSelected = true
                requireView().findViewById<Button>(R.id.button_sort_status).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            // DO NOTHING
            else -> {}

        }
    }

    /**
     * Passing true hides no_invoice_group and shows the list; passing false shows the empty state
     * group and hides the list.
     */
    fun setEmptyStateVisible(isVisible: Boolean) {

        if (isVisible) {
            requireView().findViewById<Group>(R.id.no_invoice_group).visibility = View.GONE
            invoiceRecyclerView.visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.no_invoice_group).visibility = View.VISIBLE
            invoiceRecyclerView.visibility = View.GONE
        }
    }

}
