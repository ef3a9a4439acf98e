/*
 * Lists the current document's line items for review, with no editing. The layout is inflated into
 * rootView, and onViewCreated finds the list and the no-item text, then passes lineItems updates
 * to a FragmentObserver. Each onResume reloads the data.
 */
package com.ixdenor.contractor.ui.lineitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixdenor.contractor.R
import dagger.hilt.android.AndroidEntryPoint
import app.lineitem.HiltLineItemReviewListFragment
import app.subscription2.FragmentObserver
import kotlinx.coroutines.Job

@AndroidEntryPoint
class LineItemReviewListFragment : HiltLineItemReviewListFragment() {
    private val viewModel by viewModels<LineItemReviewListViewModel>()

    private lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    lateinit var textViewNoItem: TextView
    private var loadJob: Job? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Both views are found before the observer is registered, so they are set by the time it
        // first receives a list.
        recyclerView = rootView.findViewById(R.id.recyclerview_line_items)
        textViewNoItem = rootView.findViewById(R.id.text_view_no_item)

        viewModel.lineItems.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.line_item_review_list_fragment, group, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Cancelling the previous load keeps collections from piling up across resumes; the new
        // one runs only while the fragment is at least STARTED.
        loadJob?.cancel()
        loadJob = lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
