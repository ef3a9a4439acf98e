/*
 * Lists a document's line items from InvoiceDao, giving an empty list instead of null.
 */
package item.usecases

import app.billing.LineItem
import app.dao.InvoiceDao

class LineItemsFetcher(
    val repository: InvoiceDao
) {

    suspend fun getAllLineItemsInDocument(invoiceId: String): List<LineItem> {
        val lineItem = repository.getAllByProject(invoiceId)
        return lineItem ?: mutableListOf()
    }
}
