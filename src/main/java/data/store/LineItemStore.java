package data.store;

import app.billing.LineItem;
import app.dao.InvoiceDao;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The line item repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of InvoiceDao, with getAllLineItemsInDocument and getLineItemById being what it calls getAllByProject and
 * getById.
 */
public interface LineItemStore extends InvoiceDao {
    Object getAllLineItemsInDocument(String projectId, Continuation<? super List<LineItem>> $completion);

    Object getLineItemById(String itemId, Continuation<? super LineItem> $completion);

    /**
     * These defaults route the DAO names to the two abstract methods, so an implementation
     * provides only getAllLineItemsInDocument and getLineItemById.
     */
    @Override
    default Object getAllByProject(String projectId, Continuation<? super List<LineItem>> $completion) {
        return getAllLineItemsInDocument(projectId, $completion);
    }

    @Override
    default Object getById(String id, Continuation<? super LineItem> $completion) {
        return getLineItemById(id, $completion);
    }
}
