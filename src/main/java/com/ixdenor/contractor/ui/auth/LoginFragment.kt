/*
 * Sets up the login screen. onCreate builds a Google sign-in client and a Facebook callback
 * manager. The screen's buttons are wired to LoginClickListener, each with an action code from the
 * companion object. A Facebook callback passes the access token to AuthViewModel. Google results
 * arrive in onActivityResult under googleSignInRequestCode, and their ID token also goes to the
 * view model; every other request code is passed to the Facebook callback manager.
 * LoginFragmentObserver instances, told apart by event codes, observe the view model's LiveData.
 * The fragment also exposes showProgress and showErrorDialog, and hides the action bar while
 * resumed.
 */
package com.ixdenor.contractor.ui.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.auth.listeners.HiltLoginFragment
import app.auth.listeners.LoginClickListener
import app.auth.listeners.LoginFragmentObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.firebase.ui.auth.util.ui.SupportVectorDrawablesButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdenor.contractor.R
import logging.AppLogger

/**
 * A simple [Fragment] subclass.
 */
class LoginFragment : HiltLoginFragment() {
    /**
     * onActivityResult compares against this value to pick out Google sign-in results; any other
     * code is treated as a Facebook result.
     */
    val googleSignInRequestCode = 101
    var facebookPermissions = listOf("public_profile", "email")
    val viewModel: AuthViewModel by viewModels()
    /**
     * Both are created in onCreate, before onViewCreated registers the Facebook callback and
     * before any activity result can arrive.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var callbackManager: CallbackManager

    /**
     * Assigned in onCreateView, so the rootView lookups and the requireView lookups in
     * onViewCreated reach the same view tree.
     */
    lateinit var rootView: View
    lateinit var progressView: ProgressBar
    lateinit var buttonFacebookLogin: LoginButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        // Without requestIdToken the signed-in account carries no ID token, and onActivityResult
        // would then skip the call to handleGoogleAccessToken.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_login, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mSignUpLayout = rootView.findViewById<LinearLayout>(R.id.sign_up_layout)
        progressView = rootView.findViewById(R.id.login_progress)
        // Each listener gets this fragment plus an action code; the codes are the private
        // constants in the companion object.
        requireView().findViewById<TextView>(R.id.text_view_forgot_password).setOnClickListener(LoginClickListener(this, FORGOT_PASSWORD))
        requireView().findViewById<TextView>(R.id.text_view_signup).setOnClickListener(LoginClickListener(this, SIGN_UP))
        requireView().findViewById<Button>(R.id.button_sign_in).setOnClickListener(LoginClickListener(this, SIGN_IN_WITH_EMAIL))
        requireView().findViewById<Button>(R.id.button_terms_of_service).setOnClickListener(LoginClickListener(this, TERMS_OF_SERVICE))
        requireView().findViewById<Button>(R.id.button_privacy_policy).setOnClickListener(LoginClickListener(this, PRIVACY_POLICY))

        // Facebook login
        buttonFacebookLogin = rootView.findViewById(R.id.facebook_login_button)
        buttonFacebookLogin.setPermissions(facebookPermissions)
        // Fragment callback registration
        buttonFacebookLogin.setFragment(this@LoginFragment)
        buttonFacebookLogin.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // A null result is ignored: no token is sent and no message is shown.
                    loginResult?.let { viewModel.handleFacebookAccessToken(it.accessToken) }
                }

                override fun onCancel() {
                    Toast.makeText(requireContext(), "Login Cancelled", Toast.LENGTH_LONG)
                        .show()
                }

                override fun onError(exception: FacebookException) {
                    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_LONG)
                        .show()
                }
            })

        // Google login
        requireView().findViewById<SupportVectorDrawablesButton>(R.id.google_login_button).setOnClickListener(LoginClickListener(this, GOOGLE_SIGN_IN))

        // observe the view model state
        viewModel.resultStatus.observe(viewLifecycleOwner, LoginFragmentObserver(this, AUTH_COMPLETE))
        // resultStatus is observed twice, once with AUTH_COMPLETE and once with AUTH_ERROR, so
        // both observers receive every change to it.
        viewModel.screenState.observe(viewLifecycleOwner, LoginFragmentObserver(this, SCREEN_STATE))
        viewModel.resultStatus.observe(viewLifecycleOwner, LoginFragmentObserver(this, AUTH_ERROR))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Google sign-in result
        if (requestCode == googleSignInRequestCode) {
            // The task returned here is already complete, so it can be checked with isSuccessful
            // at once instead of adding a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                // This is reached only when the task succeeded, so the ApiException form of
                // getResult is not expected to throw here.
                val account = task.getResult(ApiException::class.java)
                // If the account has no ID token, nothing happens: no progress is shown and no
                // error appears.
                account.idToken?.let { token ->
                    AppLogger.log("firebaseAuthWithGoogle:$id")
                    showProgress(true)
                    viewModel.handleGoogleAccessToken(token)
                }

            } else {
                // Progress is always hidden on failure; the dialog, the Crashlytics report and the
                // log entry happen only if the task carries an exception.
                showProgress(false)
                task.exception?.let {
                    showErrorDialog("Google sign in failed ${it.localizedMessage}")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    AppLogger.log(it.localizedMessage)
                }
            }
        } else {
            // Pass the activity result back to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }



    override fun onResume() {
        super.onResume()
        (this.activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (this.activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Shows nothing for a null message, or when the fragment has no context because it is
     * detached.
     */
    fun showErrorDialog(message: String?) {
        if (message != null) {
            context?.let {
                MaterialDialog(it)
                    .title(R.string.error)
                    .message(text = message)
                    .icon(R.drawable.ic_icon_input_lock)
                    .negativeButton(R.string.cancel)
                    .show()
            }
        }
    }

    /**
     * Shows or hides the progress UI.
     */
    fun showProgress(show: Boolean) {
        // The fade length comes from the platform's short animation time, and the same value is
        // used for both showing and hiding.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        progressView.bringToFront()
        progressView.animate().setDuration(shortAnimTime.toLong()).alpha(
            (if (show) 1 else 0).toFloat()
        ).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Applies the final visibility again once the alpha animation ends; for example,
                // show=true fades alpha to 1 and leaves the view VISIBLE.
                progressView.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Click actions handled by LoginClickListener
        private const val TERMS_OF_SERVICE = 0
        private const val PRIVACY_POLICY = 1
        private const val GOOGLE_SIGN_IN = 2
        private const val FORGOT_PASSWORD = 3
        private const val SIGN_UP = 4
        private const val SIGN_IN_WITH_EMAIL = 5

        // View model events handled by LoginFragmentObserver
        private const val AUTH_COMPLETE = 0
        /**
         * These codes overlap numerically with the click codes, for example 0 in both groups; each
         * group goes only to its own listener type.
         */
        private const val SCREEN_STATE = 1
        private const val AUTH_ERROR = 2
    }
}
