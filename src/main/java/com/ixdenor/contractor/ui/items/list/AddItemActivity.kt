/*
 * Shows a form for entering or updating a line item, bound through data binding to
 * AddItemViewModel, whose LiveData fields back the inputs. onCreate inflates the layout and binds
 * the view model. It routes the view model's event messages, save-button clicks and bottom-bar
 * menu clicks to handler objects built with this activity. When a Firebase user is signed in, it
 * asks the view model to fill the form from the item whose id arrives in the intent extra "id". It
 * also wires the tax switch, the unit drop-down and the tax-rate input filter, while showProgress
 * shows or hides the progress bar with a fade.
 */
package com.ixdenor.contractor.ui.items.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.contractor.R
import app.ui2.TaxRateInputFilter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddItemBinding
import app.itemlist.CheckedChangeListener
import app.itemlist.GeneratedComponentActivity
import app.subscription2.ClickDispatcher
import app.subscription2.FragmentObserver
import menus.MenuItemClickListener

/**
 * Controller for adding a new line-item.
 *
 */
@AndroidEntryPoint
class AddItemActivity : GeneratedComponentActivity() {

    val viewModel: AddItemViewModel by viewModels()

    lateinit var binding: AddItemBinding
    /**
     * Assigned in onCreate from the binding, so calling showProgress before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressView: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_item
        )
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.setViewModel(viewModel)
        // Observe the view model's LiveData, so the item read from Room after the first bind
        // reaches the form.
        binding.lifecycleOwner = this
        progressView = binding.addItemProgress

        viewModel.getEventMessages().observe(this,
            FragmentObserver(this)
        )

        findViewById<FloatingActionButton>(R.id.floating_action_button_save_item).
            setOnClickListener(ClickDispatcher(this))
        findViewById<BottomAppBar>(R.id.bottom_app_bar_add_item).
            setOnMenuItemClickListener(MenuItemClickListener(this))

        // A missing intent, extras bundle or "id" key yields an empty string, which is still
        // passed on as the item id.
        val selectedItem = intent?.extras?.getString("id") ?: ""
        // An empty string when nobody is signed in, which skips the loading block below.
        val currentUserId = FirebaseAuth.getInstance().currentUser?.uid ?: ""

        if (currentUserId.isNotBlank()) {
            // The suspending load runs on the main dispatcher of the activity's lifecycle scope
            // and pauses while the activity is below CREATED, so the LiveData values the view
            // model sets are set on the main thread.
            lifecycleScope.launchWhenCreated {
                viewModel.updateScreenWithSelectedItem(
                    selectedItem,
                    currentUserId
                )
            }
            // The title switches to the update string whenever a user is signed in, whatever id
            // was passed.
            supportActionBar?.title = getString(R.string.update_item)
        }

        // For selector of item-tax
        binding.itemTaxSwitch.setOnCheckedChangeListener(
            CheckedChangeListener(
                this
            )
        )

        // For setting menu of options containing various units for items
        val units = resources.getStringArray(R.array.units).toList()
        // Each drop-down row uses list_item; if the unit field's edit text is not an
        // AutoCompleteTextView, the safe cast below leaves the adapter unset.
        val unitsAdapter = ArrayAdapter(this, R.layout.list_item, units)
        (binding.unitText.editText as? AutoCompleteTextView)?.setAdapter(unitsAdapter)

        // For filtering tax rate input
        binding.taxRateText.filters = arrayOf(TaxRateInputFilter())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // The toolbar's Up arrow behaves like the Back button.
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun showProgress(show: Boolean) {

        val shortAnimTime = this.resources.getInteger(android.R.integer.config_shortAnimTime)

        progressView.visibility = if (show) View.VISIBLE else View.GONE
        // Bring progress bar to the front of the z-index
        progressView.bringToFront()
        // The bar fades to alpha 1 when shown and to 0 when hidden, over the platform's short
        // animation time in milliseconds.
        progressView
            .animate()
            .setDuration(shortAnimTime.toLong())
            .alpha((if (show) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                // Visibility is applied again when the fade ends; for example, with show false the
                // bar ends at alpha 0 and GONE.
                override fun onAnimationEnd(animation: Animator) {
                    progressView.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }

    companion object {

        const val NO_ITEM_ID = 0
    }
}
