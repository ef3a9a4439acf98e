package data.store;

import app.billing.LineItemDiscount;
import app.dao.PaymentDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The line item summary repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of PaymentDao, with getAllLineItemsSummaryInDocument and delete being what it calls getAllByProject and
 * update.
 */
public interface LineItemSummaryStore extends PaymentDao {
    Object getAllLineItemsSummaryInDocument(String projectId, Continuation<? super List<LineItemDiscount>> $completion);

    Object delete(LineItemDiscount summary, Continuation<? super Unit> $completion);

    @Override
    default Object getAllByProject(String projectId, Continuation<? super List<LineItemDiscount>> $completion) {
        return getAllLineItemsSummaryInDocument(projectId, $completion);
    }

    /**
     * update calls the abstract delete, so an implementation supplies delete and
     * getAllLineItemsSummaryInDocument, and every update call runs delete.
     */
    @Override
    default Object update(LineItemDiscount summary, Continuation<? super Unit> $completion) {
        return delete(summary, $completion);
    }
}
