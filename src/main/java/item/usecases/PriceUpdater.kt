/*
 * Loads a line item by id and writes newPrice into its quantity with a fresh timeAddedToCart time,
 * then saves it. An unknown id does nothing.
 */
package item.usecases

import app.billing.copy
import app.auth.LineItemSaver
import app.billing.LineItem
import app.dao.InvoiceDao

class PriceUpdater(
    private val repository: InvoiceDao
) {

    suspend fun updatePrice( invoiceId: String, newPrice: Int) {

        val lineItem = repository.getById(invoiceId)
        if ( lineItem != null ) {
            val newInv = lineItem.copy(
                quantity = newPrice,
                timeAddedToCart = System.currentTimeMillis()
            )

            LineItemSaver.saveLineItem(newInv)
        }
    }

}
