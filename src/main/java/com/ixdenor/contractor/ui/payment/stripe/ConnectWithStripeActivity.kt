package com.ixdenor.contractor.ui.payment.stripe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.stripe.ConnectStripeClickListener
import app.stripe.ConnectStripeObserver
import app.stripe.HiltActivityBase
import app.workers.callbacks.SuccessHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ixdenor.contractor.R

/**
 * Lets the user connect a Stripe account to accept card payments (opened from the payment options
 * of a document). The connect button asks the view model for the Stripe onboarding link, which
 * opens in the browser; Stripe sends the user back here through a deep link, and the account is
 * then checked. A connected account turns card payments on for the document being edited
 * (UpdateStripeSucceedWorker).
 */
class ConnectWithStripeActivity : HiltActivityBase() {

    /**
     * Set in onCreate, before any click or observer can use it.
     */
    lateinit var auth: FirebaseAuth
    val viewModel: ConnectWithStripeViewModel by viewModels()
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_with_stripe)
        setTitle(R.string.connect_with_stripe_title)
        auth = FirebaseAuth.getInstance()
        progressBar = findViewById(R.id.progress_bar)
        findViewById<TextView>(R.id.text_view_stripe_message).setText(R.string.connect_with_stripe_message)
        // The number picks the listener's action: 0 for connect, 1 for learn more.
        findViewById<Button>(R.id.button_connect_with_stripe).setOnClickListener(ConnectStripeClickListener(this, 0))
        findViewById<Button>(R.id.button_learn_more_stripe).setOnClickListener(ConnectStripeClickListener(this, 1))

        // The activity is the owner, so these observers stop when it is destroyed. As with the
        // listeners, the number tells the observer which value it receives.
        viewModel.accountLinkUrl.observe(this, ConnectStripeObserver(this, 0))
        viewModel.chargebackEnabled.observe(this, ConnectStripeObserver(this, 1))
        viewModel.status.observe(this, ConnectStripeObserver(this, 2))

        // The activity can be started by the return link itself. Links that reach a running
        // instance arrive through onNewIntent instead.
        checkForDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkForDeepLink(intent)
    }

    /** A return from Stripe carries a (dynamic) link; SuccessHandler hands it to handleDeepLink. */
    private fun checkForDeepLink(intent: Intent?) {
        // An intent without data, such as a plain launch, has no link to resolve.
        if (intent?.data == null) return
        // A listener added with an activity is removed when that activity stops, so a link that
        // resolves after the user leaves is not handled.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this, SuccessHandler(intent, this))
    }

    /** Back from Stripe's onboarding: checks whether the account can take payments now. */
    fun handleDeepLink(uri: Uri) {
        // The uri is not read: any link that comes back triggers the same account check.
        viewModel.checkIfStripeChargeBackIsEnabled()
    }

    fun showLoading(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the outcome: the Stripe payment option of the document the user was editing follows
     * it (UpdateStripeSucceedWorker).
     */
    fun setStripeConnected(connected: Boolean) {
        // WorkManager keeps the request even if the process ends. The worker reads the outcome
        // under the "status" key, and each call queues a new request.
        val request = OneTimeWorkRequestBuilder<UpdateStripeSucceedWorker>()
            .setInputData(workDataOf("status" to connected))
            .build()
        WorkManager.getInstance(applicationContext).enqueue(request)
    }

    companion object {
        const val INIT_MARKER = 0
        const val requestCode = 1001
    }
}
