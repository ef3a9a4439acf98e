/*
 * Shows the subscription management screen. onCreateView inflates the layout into rootView, and
 * onViewCreated then looks up the text views and buttons in that rootView, so the lookups rely on
 * inflation having run first. Both buttons get the same listener type and differ only in the state
 * number passed in: 0 for cancel, 1 for manage. The view model's subscription status is observed
 * for as long as the view exists.
 */
package com.ixdenor.contractor.ui.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ixdenor.contractor.R
import com.ixdenor.contractor.subscription.SubscriptionActivity
import app.subscription2.FragmentObserver
import app.subscription2.SubscriptionStatusViewModel
import app.subscription.HiltManageSubscriptionBase
import app.subscription.ManageSubscriptionClickListener

class ManageSubscriptionFragment : HiltManageSubscriptionBase() {

    private val viewModel: SubscriptionStatusViewModel by viewModels()
    private lateinit var rootView: View
    /**
     * These are public and are assigned only in onViewCreated, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionTextView: TextView
    lateinit var renewTextView: TextView
    lateinit var manageButton: Button

    companion object {
        const val DEFAULT_STATE = 0
        private const val SUBSCRIPTION_STATE = 1
    }

    /**
     * The title is set only when the host is a SubscriptionActivity; any other host is left
     * unchanged.
     */
    override fun onResume() {
        super.onResume()

        (activity as? SubscriptionActivity)?.title = getString(R.string.thanks_for_your_subscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelButton = rootView.findViewById<Button>(R.id.button_cancel_subscription)
        subscriptionTextView = rootView.findViewById(R.id.text_view_subscription)
        renewTextView = rootView.findViewById(R.id.text_view_renew)
        manageButton = rootView.findViewById(R.id.button_manage_subscription)
        cancelButton.setOnClickListener(ManageSubscriptionClickListener(
            this, DEFAULT_STATE))
        manageButton.setOnClickListener(ManageSubscriptionClickListener(
            this, SUBSCRIPTION_STATE))

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view starts with one observer, not two.
        viewModel.subscriptionStatus.observe(viewLifecycleOwner,
            FragmentObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_manage_subscription,
            container, false)
        return rootView
    }
}
