/*
 * Runs the company information settings screen. It inflates a data-bound layout, ties it to a
 * fragment-scoped CompanyInfoViewModel and listens to the signed-in user's document in the
 * Firestore companies collection. Button clicks and view-model changes go to
 * CompanyFormClickListener and CompanyStateObserver, each built with a small integer code. Results
 * come back through onActivityResult: a Places autocomplete result is split into address parts and
 * written to view-model states, and a picked image is shown, copied into app storage and queued
 * for upload. The binding, view model and progress views are lateinit and set in onCreateView and
 * onViewCreated, so the other methods must run after those.
 */
package com.ixdenor.contractor.ui.settings.company

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.databinding.CompanyInfoBindingBase
import app.company.ui.BaseCompanyInformationFragment
import app.company.ui.CompanyFormClickListener
import app.company.ui.CompanyStateObserver
import app.company.ui.SaveLogoLocally
import app.subscription2.SubscriptionManager
import app.sync.local.SnapshotListener
import logging.AppLogger
import app.ui.SnackbarHelper

import com.bumptech.glide.Glide
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.ixdenor.contractor.R
import com.ixdenor.contractor.app.workers.LogoUploadWorker
import com.ixdenor.contractor.ui.settings.SettingsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import util.ImageUtils

/**
 * Extends BaseCompanyInformationFragment, so any request code not handled here reaches the
 * superclass's onActivityResult.
 */
class CompanyInformationFragment : BaseCompanyInformationFragment() {

    @JvmField val placesRequestCode = 1
    private val imageRequestCode = 100
    @JvmField val permissionRequestCode = 500
    /**
     * Assigned only when a user is signed in at onViewCreated, so it may stay uninitialized.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseFirestoreListener: ListenerRegistration
    lateinit var binding: CompanyInfoBindingBase
    lateinit var viewModel: CompanyInfoViewModel
    lateinit var progressView: ProgressBar
    lateinit var progressLayout: RelativeLayout

    /**
     * Callback for the result from requesting permissions. This method is invoked for every call on
     * [requestPermissions].
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Results for other request codes are ignored here.
        if (requestCode == permissionRequestCode) {
            // If the request is interrupted, grantResults is empty, which is treated the same as a
            // denial. Only the first permission in the array is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker()
            } else {
                // A denial is logged to analytics with the action "Select Logo" before the long
                // toast is shown.
                val bundle = bundleOf("action" to "Select Logo")
                FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("permission_denied", bundle)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.warning_permission_required), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.d("onActivityResult called")
        // A cancelled Places result matches neither case of the when, so nothing happens before
        // the early return.
        if (requestCode == placesRequestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    if (data != null) {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        var streetNumber = ""
                        var city = ""
                        var stateCode = ""
                        var country = ""
                        var zipCode = ""
                        val addressComponents = place.addressComponents
                        // A null component list leaves all five values empty, and empty strings
                        // are still written to the states below. Each component may carry several
                        // types, so one component can set more than one value.
                        addressComponents?.asList()?.forEach { component ->
                            if (component.types.contains("street_number")) {
                                streetNumber = component.name
                            }
                            if (component.types.contains("route")) {
                                // The route is appended to whatever street number was seen so far.
                                // With number "12" then route "Main St" this gives "12 Main St".
                                // With no street number seen yet, it gives " Main St".
                                streetNumber +=  " " + component.name
                            }
                            if (component.types.contains("locality")) {
                                city = component.name
                            }
                            if (component.types.contains("administrative_area_level_1")) {
                                stateCode = component.name
                            }
                            if (component.types.contains("country")) {
                                country = component.name
                            }
                            if (component.types.contains("postal_code")) {
                                zipCode = component.name
                            }

                        }
                        // These assignments overwrite the current state values, so any text
                        // already in the bound fields is replaced by the parsed address parts.
                        viewModel.companyLicenseState.value = streetNumber
                        viewModel.bankRoutingState.value = city
                        viewModel.stripeKeyState.value = stateCode
                        viewModel.footerMessageState.value = zipCode
                        viewModel.numberingPrefixState.value = country
                        AppLogger.d("Address Components: $addressComponents.")
                    }
                }
                // The status message is both logged and shown in a snackbar. With null data the
                // error is dropped silently.
                AutocompleteActivity.RESULT_ERROR -> {
                    if (data != null) {
                        //When the autocomplete activity raises an error.
                        val status = Autocomplete.getStatusFromIntent(data)
                        AppLogger.e("Error fetching Places address " + status.statusMessage)
                        SnackbarHelper.show(requireContext(), status.statusMessage.toString())
                    }
                }
            }
            // Places results are not passed on to the superclass
            return
        } else if (resultCode == RESULT_OK && requestCode == imageRequestCode && data != null && data.data != null) {
            // Incoming data
            val uri = data.data
            // The original content URI, not the local FileProvider copy, is shown at once and
            // passed to the upload worker; the local copy is only recorded through
            // SaveLogoLocally.
            uri?.let { logoUri ->
                loadLogo(logoUri.toString())
                // The image is scaled and re-encoded before saving, so the stored copy is not the
                // original file.
                val bitmap = ImageUtils.loadScaledBitmap(logoUri, requireActivity().application)
                val galleryDirectory = requireContext().filesDir
                val fileName = ImageUtils.createLogoFileName()
                // The copy is written to app-private filesDir under a generated file name, so each
                // pick adds a new file.
                val tempFile = ImageUtils.saveBitmap(bitmap, galleryDirectory, fileName)
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val localUri = FileProvider.getUriForFile(requireContext(),
                        "com.ixdenor.contractor.provider", tempFile)

                // Recording runs on the IO dispatcher inside viewModelScope, so it survives view
                // recreation but is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    SaveLogoLocally(localUri.toString()).save()
                }

                val currentUser = FirebaseAuth.getInstance().currentUser
                // Without a signed-in user the logo is still shown and saved locally, but no
                // upload is queued.
                if (currentUser != null) {
                    val inputData = workDataOf(
                                Pair("uid", currentUser.uid),
                                Pair("uri", logoUri.toString()))
                    // Enqueue work that uploads the logo
                    val request = OneTimeWorkRequest.Builder(LogoUploadWorker::class.java)
                            .setInputData(inputData)
                            .build()
                    // WorkManager is given the application context, so the queued upload is not
                    // tied to this activity's lifetime.
                    val applicationContext = requireContext().applicationContext
                    WorkManager.getInstance(applicationContext).enqueue(request)
                }
            }
        }
        // Image results and every other request code fall through to the superclass as well.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLogger.d("onCreateView called")
        // The binding must exist before onViewCreated, which reads every view through it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.fragment_company_info, null, false
        )
        return binding.root
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home button navigates up in the navigation graph instead of being passed to
        // the superclass.
        if (id == android.R.id.home) {
            val navController = NavHostFragment.findNavController(this)
            navController.navigateUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.d("onViewCreated called")
        // The industry list is attached only if cityLayout's edit text is an AutoCompleteTextView.
        // Otherwise the cast yields null and no adapter is set.
        val industryTypes = resources.getStringArray(R.array.industry).toList()
        val adapter = ArrayAdapter(requireContext(), R.layout.list_item, industryTypes)
        (binding.cityLayout.editText as? AutoCompleteTextView?)?.setAdapter(adapter)
        progressView = binding.companyInfoProgress
        progressLayout = binding.progressLayoutContainer
        // All click listeners share one class, told apart by the codes 0 to 4. Codes 0 to 3 are
        // set here and code 4 on changeLogoButton below.
        binding.editButton.setOnClickListener(CompanyFormClickListener(this, INITIAL_CODE))
        binding.removeImage.setOnClickListener(CompanyFormClickListener(this, 1))
        binding.previewImage.setOnClickListener(CompanyFormClickListener(this, 2))
        binding.saveButton.setOnClickListener(CompanyFormClickListener(this, 3))
        with(binding.editTextOwnerName) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reset error
                    binding.zipLayout.error = null
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }
            })
        }
        with(binding.editTextCompanyName) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reset error
                    binding.legalNameLayout.error = null
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }
            })
        }
        with(binding.editTextWorkEmail) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reset error
                    binding.legalNameLayout.error = null
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }
            })
        }
        binding.changeLogoButton.setOnClickListener(CompanyFormClickListener(this, 4))
        // ViewModelProvider(this) scopes the view model to this fragment, so its states persist
        // across view recreation while the fragment lives.
        viewModel = ViewModelProvider(this).get(CompanyInfoViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update the
        // views. The view model must be bound first.
        binding.lifecycleOwner = this
        val mAuth = FirebaseAuth.getInstance()
        val currentUser = mAuth.currentUser
        if (currentUser != null) {
            val uid = currentUser.uid
            //Initialize Firebase Components
            val firebaseFirestore = FirebaseFirestore.getInstance()
            // The listener receives this fragment and stays active until onDestroyView removes it.
            firebaseFirestoreListener = firebaseFirestore
                    .collection("companies")
                    .document(uid)
                    .addSnapshotListener(SnapshotListener(this))
        }
        // Observers use viewLifecycleOwner, so they are detached when the view is destroyed, and a
        // recreated view registers fresh ones.
        viewModel.companyNameState.observe(viewLifecycleOwner,
                CompanyStateObserver(this, INITIAL_CODE))
        viewModel.transactionState.observe(viewLifecycleOwner,
                CompanyStateObserver(this, 1))
        //  Fields are enabled only with an active subscription.
        if (SubscriptionManager.hasActiveSubscription()) {
            // Without an active subscription these views keep whatever enabled state the layout
            // gives them. Nothing here disables them again later.
            binding.phoneLayout.isEnabled = true
            binding.addressLayout.isEnabled = true
            binding.companyNameLayout.isEnabled = true
            binding.taxNumberLayout.isEnabled = true
            binding.noLayout.isEnabled = true
            binding.deleteButton.isEnabled = true
            binding.cancelButton.isEnabled = true
        }
    }

    /**
     * Glide shows the placeholder drawable while the URI loads into logoImage. The button text
     * switches to the change-logo label whether or not the load succeeds.
     */
    fun loadLogo(logoUri: String) {
        Glide.with(requireContext())
                .asDrawable()
                .load(logoUri)
                .placeholder(R.drawable.unstplash_1513467535987_fd81bc7d62f8)
                .into(binding.logoImage)
        binding.changeLogoButton.text = getString(R.string.change_logo)
    }

    /**
     * Must be called after onViewCreated, because progressView and progressLayout are lateinit.
     * Passing true shows the layout and fades the spinner to full opacity over the short system
     * animation time. Passing false fades it to zero.
     */
    fun setProgressVisible(visible: Boolean) {
        // Retrieve and cache the system's default "short" animation time.
        val shortAnimatorTime = resources
                .getInteger(android.R.integer.config_shortAnimTime)
        progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
        progressView.bringToFront()
        // Each call replaces the animator's listener, so only the latest call's visibility is
        // applied when an animation ends.
        progressView.animate()
                .setDuration(shortAnimatorTime.toLong())
                .alpha((if (visible) 1 else 0).toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The listener applies the final visibility again once the fade ends.
                        progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
                    }
                })
    }

    /**
     * The initialization check is needed because the listener is never created when no user was
     * signed in.
     */
    override fun onDestroyView() {
        // Remove the Firestore listener
        if (::firebaseFirestoreListener.isInitialized) {
            firebaseFirestoreListener.remove()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        AppLogger.d("onResume called")
        super.onResume()
        //  Set the page title of the settings screen.
        if (activity is SettingsActivity) {
            // The title is set on every resume, so it is restored when returning to this screen
            // from another settings page.
            val settingsActivity = activity as? SettingsActivity
            val title = getString(R.string.pref_title_company_information)
            settingsActivity?.setPageTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment contributes to the options menu.
        setHasOptionsMenu(true)
    }

    /**
     * Also called from onRequestPermissionsResult once permissionRequestCode is granted. The
     * picker's result returns to onActivityResult under imageRequestCode.
     */
    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // If no installed app can handle image content, nothing is launched and the user gets no
        // message.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, imageRequestCode)
        }
    }

    companion object {
        /**
         * Code 0 is passed to both CompanyFormClickListener and CompanyStateObserver, alongside
         * the literal codes 1 to 4.
         */
        const val INITIAL_CODE = 0
    }
}
