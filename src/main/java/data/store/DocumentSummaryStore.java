package data.store;

import app.billing.DocumentSummary;
import app.dao.ContractDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The document summary repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of ContractDao.
 */
public interface DocumentSummaryStore extends ContractDao {
    /**
     * The name the sync functions remove a summary by: the same as update.
     */
    default Object delete(DocumentSummary documentSummary, Continuation<? super Unit> $completion) {
        // The summary is written back through update; this call removes no row.
        return update(documentSummary, $completion);
    }
}
