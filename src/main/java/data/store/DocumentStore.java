package data.store;

import app.billing.Document;
import app.dao.DocumentDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The document repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of DocumentDao.
 */
public interface DocumentStore extends DocumentDao {
    /**
     * The name the sync functions remove a document by: the same as update.
     */
    default Object delete(Document document, Continuation<? super Unit> $completion) {
        // Nothing is removed here: the document is written back through update, as for any edit.
        return update(document, $completion);
    }
}
