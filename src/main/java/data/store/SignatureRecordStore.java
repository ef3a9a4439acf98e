package data.store;

import app.billing.SignatureRecord;
import app.dao.SelectedItemDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The signature record repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of SelectedItemDao, with delete being what it calls update.
 */
public interface SignatureRecordStore extends SelectedItemDao {
    Object delete(SignatureRecord item, Continuation<? super Unit> $completion);

    /**
     * Every update call on this store runs the implementation's delete, so an edited record is
     * passed to delete.
     */
    @Override
    default Object update(SignatureRecord item, Continuation<? super Unit> $completion) {
        return delete(item, $completion);
    }
}
