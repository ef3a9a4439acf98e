/*
 * Lists the user's businesses inside the settings flow. onCreateView turns on options-menu
 * callbacks and inflates the layout. onViewCreated wires the add-business button to a
 * ClickDispatcher built from this fragment. The toolbar's home item navigates up, and each resume
 * sets the settings page title when the host is a SettingsActivity.
 */
package com.ixdenor.contractor.ui.settings.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.settings.SettingsActivity
import app.company.ui.BaseBusinessListFragment
import app.subscription2.ClickDispatcher

class BusinessListFragment : BaseBusinessListFragment() {

    @JvmField val viewModelLazy: Lazy<BusinessListViewModel> = viewModels()
    private lateinit var rootView : View

    // Handle events
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
                // Popping this destination off the navigation back stack and returning true marks
                // the event as handled, so super never sees it.
                android.R.id.home -> {
                    findNavController().navigateUp()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment receives no options-menu callbacks, so the home handling
        // above would never run.
        setHasOptionsMenu(true)

        rootView =
            inflater.inflate(R.layout.fragment_business_list, container, false)

        return rootView
    }

    override fun onResume() {
        super.onResume()

        (activity as? SettingsActivity)?.setPageTitle(getString(R.string.pref_title_my_business))


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView =
            rootView.findViewById(R.id.recyclerview_business_list)


        // This looks the button up through the view passed in, not through rootView, although both
        // refer to the same inflated layout.
        view.findViewById<AppCompatButton>(R.id.button_add_business)
            .setOnClickListener(ClickDispatcher(this))

    }
}
