/*
 * Shows the line items of the document being built as its second step, and lets the user open one
 * for editing, toggle its selection, or change its quantity or unit price in a dialog.
 * onCreateView inflates the layout into rootView. onViewCreated then binds the list and buttons
 * and observes the view model. Each onResume starts a fresh load. Dialog edits go straight to
 * LineItemViewModel, and the screen redraws from its items and hasItems observers.
 */
package com.ixdenor.contractor.ui.lineitem

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep
import dagger.hilt.android.AndroidEntryPoint
import app.lineitem.HiltLineItemFragment
import app.lineitem.LineItemActionListener
import app.lineitem.LineItemFragmentClickListener
import app.lineitem.LineItemFragmentObserver
import logging.AppLogger
import kotlinx.coroutines.Job
import app.billing.LineItemDiscount

@AndroidEntryPoint
class LineItemFragment : HiltLineItemFragment(), LineItemActionListener {

    private val viewModel: LineItemViewModel by viewModels()

    private lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    /**
     * Holds the load started in onResume, so the next resume can cancel it before starting
     * another.
     */
    private var loadJob: Job? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // rootView is set in onCreateView, which runs before this method. recyclerView must be
        // assigned before the observers below fire, because setNoItemsVisible uses it.
        recyclerView = rootView.findViewById(R.id.recyclerview_select_item)
        // All three buttons get the same listener class and are told apart only by the index
        // passed with it: 0, 1 and 2.
        requireView().findViewById<AppCompatButton>(R.id.button_next_disabled)
            .setOnClickListener(LineItemFragmentClickListener(this, 0))
        requireView().findViewById<AppCompatButton>(R.id.button_next_enabled)
            .setOnClickListener(LineItemFragmentClickListener(this, 1))
        requireView().findViewById<AppCompatButton>(R.id.button_add_item)
            .setOnClickListener(LineItemFragmentClickListener(this, 2))

        // Binding to viewLifecycleOwner stops these observers when the view is destroyed, even
        // while the fragment stays on the back stack.
        viewModel.items.observe(viewLifecycleOwner, LineItemFragmentObserver(this, 0))
        viewModel.hasItems.observe(viewLifecycleOwner, LineItemFragmentObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_line_item, group, false)
        // Without this, onOptionsItemSelected below is not called for the toolbar's up arrow.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("onResume called")
        // Sets the add-document flow back to step two on every resume, including on return from
        // editing a line item.
        viewModel.updateStep(AddDocumentStep.STEP_TWO)

        // Cancelling first keeps repeated resumes from stacking loads. launchWhenStarted pauses
        // the load while the fragment is below STARTED, and lifecycleScope ends it when the
        // fragment is destroyed.
        loadJob?.cancel()
        loadJob = lifecycleScope.launchWhenStarted {
            viewModel.loadData()
        }
    }

    override fun onNameClicked(lineItemId: String) {
        val bundle = Bundle().apply {
            // The edit screen receives the id under the key line_item_id.
            putString("line_item_id", lineItemId)
        }
        findNavController().navigate(R.id.action_lineItemFragment_to_addLineItemFragment, bundle)
    }

    override fun onSelectionToggled(lineItemId: String) {
        viewModel.toggleLineItemSelection(lineItemId)
    }

    override fun onQuantityClicked(lineItem: LineItemDiscount) {
        val dialog = MaterialDialog(requireContext()).apply {
            title(R.string.update_quantity)
            message(text = lineItem.name)
            icon(R.mipmap.ic_launcher)

            // Because waitForPositiveButton is false, this callback runs on every text change, so
            // each valid keystroke is saved at once: typing 12 sends 1 and then 12.
            input(
                hint = lineItem.quantity.toString(),
                inputType = InputType.TYPE_CLASS_NUMBER,
                waitForPositiveButton = false
            ) { dialog, qty ->
                val editText = dialog.getInputField()
                // Empty or non-integer text fails toIntOrNull, which shows the error, disables the
                // positive button and saves nothing.
                val isValid = qty.toString().toIntOrNull() != null
                editText.error = if (isValid) null else getString(R.string.error_invalid_input)
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                if (isValid) {
                    val updatedQuantity = qty.toString().toInt()
                    val lineItemId = lineItem.lineItemId
                    viewModel.updateLineItemQuantity(lineItemId, updatedQuantity)
                }
            }
            positiveButton(R.string.update)
            negativeButton(R.string.cancel)
        }
        dialog.show()
    }

    override fun onUnitCostClicked(lineItem: LineItemDiscount) {
        val dialog = MaterialDialog(requireContext()).apply {
            title(R.string.update_price)
            message(text = lineItem.name)
            icon(R.mipmap.ic_launcher)

            input(
                hint = lineItem.price.toString(),
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL,
                waitForPositiveButton = false
            ) { dialog, price ->
                val editText = dialog.getInputField()
                // Same check as for quantity but parsed as a decimal, so 12.5 passes while empty
                // text or 12.5.0 does not.
                val isValid = price.toString().toDoubleOrNull() != null
                editText.error = if (isValid) null else getString(R.string.error_invalid_input)
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                if (isValid) {
                    // The price is stored as an Int in hundredths, rounded: 12.5 becomes 1250.
                    val updatedPrice = Math.round(price.toString().toDouble() * 100.0).toInt()
                    val lineItemId = lineItem.lineItemId
                    viewModel.updateItemPrice(lineItemId, updatedPrice)
                }
            }
            positiveButton(R.string.update)
            negativeButton(R.string.cancel)
        }
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home; any other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * true hides the empty-state group and shows the list; false does the reverse.
     */
    fun setNoItemsVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<Group>(R.id.no_item_group).visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            requireView().findViewById<Group>(R.id.no_item_group).visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * LineItemFragmentObserver shows or hides the list under this name.
     */
    fun setItemsVisible(visible: Boolean) = setNoItemsVisible(visible)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
