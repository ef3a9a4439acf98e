package app.client;

import app.billing.LineItemDiscount;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the `line_item_summary` table (implemented by LineItemSummaryDaoImpl): the priced
 * line items of a document.
 */
public interface DocumentDao2 {
    /**
     * Inserts or replaces the row; completes with its row id.
     */
    Object insert(LineItemDiscount item, Continuation<? super Long> $completion);

    Object delete(LineItemDiscount item, Continuation<? super Unit> $completion);

    /**
     * Completes with the document's priced line items, or an empty list when there are none.
     */
    Object getByDocumentId(String documentId, Continuation<? super List<LineItemDiscount>> $completion);

    /**
     * Emits the document's full list each time the table changes.
     */
    Flow<List<LineItemDiscount>> observeByDocumentId(String documentId);
}
