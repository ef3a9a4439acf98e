package app.client;

import app.billing.LineItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the `line_item` table (implemented by LineItemDaoImpl): the items added to a
 * document, keyed by lineItemId.
 */
public interface LineItemDao {
    /**
     * Inserts or replaces the row; completes with its row id.
     */
    Object insert(LineItem lineItem, Continuation<? super Long> $completion);

    /**
     * Only the key of the argument is used to find the row. A row that isn't stored is left as is.
     */
    Object delete(LineItem lineItem, Continuation<? super Unit> $completion);

    /**
     * Completes with the line item, or null when no row has this id.
     */
    Object getById(String lineItemId, Continuation<? super LineItem> $completion);

    /**
     * Completes with the document's line items, oldest timeAddedToCart first. Unknown documents
     * give an empty list.
     */
    Object getByDocumentId(String documentId, Continuation<? super List<LineItem>> $completion);

    /**
     * Emits the line item of the document with this item id (or null) each time the table changes.
     */
    Flow<LineItem> observeByDocumentAndItem(String documentId, String itemId);
}
