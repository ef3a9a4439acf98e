package data.store;

import app.billing.PaymentRecord;
import app.dao.ReceiptDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The payment record repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of ReceiptDao, with delete being what it calls update.
 */
public interface PaymentRecordStore extends ReceiptDao {
    Object delete(PaymentRecord record, Continuation<? super Unit> $completion);

    /**
     * Every update call on this store, including a plain edit, runs the implementation's delete.
     */
    @Override
    default Object update(PaymentRecord record, Continuation<? super Unit> $completion) {
        return delete(record, $completion);
    }
}
