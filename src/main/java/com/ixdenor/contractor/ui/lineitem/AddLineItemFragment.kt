package com.ixdenor.contractor.ui.lineitem

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.AddLineItemBindingBase
import app.document.DocumentManager
import app.itemlist.CheckedChangeListener
import app.lineitem.HiltAddLineItemFragment
import app.lineitem.UpdateLineItemCoroutine
import app.subscription2.ClickDispatcher
import app.subscription2.FragmentObserver
import app.ui2.TaxRateInputFilter
import com.ixdenor.contractor.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Document wizard step that adds a line item to the document, or edits one when a "line_item_id"
 * argument is given (LineItemFragment passes it). The form is bound to AddLineItemViewModel; the
 * save button is checked and saved by ClickDispatcher, and the save status observed here closes
 * the screen once the line item is stored.
 */
@AndroidEntryPoint
class AddLineItemFragment : HiltAddLineItemFragment() {

    /**
     * Set in onCreateView; ClickDispatcher and FragmentObserver read it.
     */
    lateinit var binding: AddLineItemBindingBase
    /**
     * Renames the getter made for this private delegated property, so that it cannot clash on the
     * JVM with the public getViewModel() below.
     */
    @get:JvmName("getViewModelDelegate")
    private val viewModel: AddLineItemViewModel by viewModels()

    /**
     * Gives code that holds this fragment access to the view model, since the property itself is
     * private.
     */
    fun getViewModel(): AddLineItemViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_line_item, container, false)
        binding.setViewModel(viewModel)
        // Needed so the LiveData the layout binds updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The line item is saved under the document being edited.
        viewModel.documentId = DocumentManager.documentId

        // Each unit from the resources is one row of the unit drop-down, in resource order.
        val units = resources.getStringArray(R.array.units).toList()
        binding.unitDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, units))
        // The unit price takes at most two decimals.
        binding.priceInput.filters = arrayOf<InputFilter>(TaxRateInputFilter())

        // These listeners and the observer are handed this fragment, so they are set only after
        // the binding exists.
        binding.secondSwitch.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.saveButton.setOnClickListener(ClickDispatcher(this))
        // Observing with the view lifecycle stops delivery once the view is destroyed, so a late
        // save result never reaches a destroyed binding.
        viewModel.saveResult.observe(viewLifecycleOwner, FragmentObserver(this))

        // A blank or missing id adds a new line item; any other id fills the form from it.
        val lineItemId = arguments?.getString("line_item_id") ?: ""
        if (lineItemId.isNotBlank()) {
            // The load waits until the view is started and is cancelled with the view; a
            // re-created view loads the line item again.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                UpdateLineItemCoroutine(viewModel, lineItemId).run()
            }
        }
    }

    /**
     * Shows the progress bar while a save runs and hides it again when the save has finished.
     */
    fun setProgressVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space in the layout.
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
