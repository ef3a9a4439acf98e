package com.ixdenor.contractor.ui.tax

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.DocumentManager
import com.ixdenor.contractor.domain.model.enums.TaxType
import jose.keymaterial.KeyHolder

/**
 * Holds the add-tax-rate form: the rate's name, its percentage as typed and how it is applied.
 * The layout binds name, value and selectedType two ways; SaveTaxRateCoroutine reads them back
 * when the form is submitted.
 *
 * repository wraps the tax-rate store; DI also hands in a second holder over the same store
 * (variant 1), which this form does not need.
 */
class AddTaxRateViewModel(
    @JvmField val repository: KeyHolder,
    taxRates: KeyHolder
) : ViewModel() {

    @JvmField
    val name = MutableLiveData<String>()

    /**
     * The percentage as typed, e.g. "7.25"; it is stored in hundredths when saved.
     */
    @JvmField
    val value = MutableLiveData<String>()

    @JvmField
    val selectedType = MutableLiveData<TaxType>()

    /**
     * The id the rate is saved under; empty until a stored rate is loaded, and the save then
     * falls back to the current document's id.
     */
    @JvmField
    val taxRateId = MutableLiveData<String>()

    /**
     * LiveData.setValue must run on the main thread, so this must be called there.
     */
    fun selectType(type: TaxType) {
        selectedType.value = type
    }

    /**
     * Fills the form from the tax rate stored for the current document. Without one the form is
     * left as it is, so a new rate starts empty.
     */
    suspend fun setInitialPercentValue() {
        // The setValue calls below need the main thread, so this must resume on the main
        // dispatcher. The loaded rate's documentId becomes taxRateId.
        val taxRate = repository.key.getById(DocumentManager.documentId) ?: return
        taxRateId.value = taxRate.documentId
        name.value = taxRate.name
        // Stored in hundredths: 725 is shown as "7.25".
        value.value = (taxRate.rate / 100.0).toString()
        selectedType.value = taxRate.taxType
    }
}
