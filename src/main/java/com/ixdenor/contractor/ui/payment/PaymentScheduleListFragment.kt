/*
 * Observes the view model's schedule list through FragmentObserver while the view exists. Every
 * resume starts a fresh load and cancels any load still running from an earlier resume.
 */
package com.ixdenor.contractor.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.payment.handlers.PaymentScheduleListFragmentBase
import app.subscription2.FragmentObserver
import com.ixdenor.contractor.R
import kotlinx.coroutines.Job

/**
 * Lists the payment schedule stored for the current document.
 */
class PaymentScheduleListFragment : PaymentScheduleListFragmentBase() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var scheduleRecyclerView: RecyclerView

    val viewModel by viewModels<PaymentScheduleListViewModel>()
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_payment_schedule_list, container, false)
        scheduleRecyclerView = root.findViewById(R.id.recyclerview_payment_schedule)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel._schedules.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun onResume() {
        super.onResume()
        loadJob?.cancel()
        // The job belongs to the fragment's lifecycle rather than the view's, and it runs only
        // while the fragment is at least started. Keeping the job lets the next resume cancel it,
        // so repeated resumes never run loads side by side.
        loadJob = lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
