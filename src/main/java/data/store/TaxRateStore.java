package data.store;

import app.billing.TaxRate;
import app.dao.TimeEntryDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The tax rate repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of TimeEntryDao, with delete and getTaxRateById being what it calls update and getById.
 */
public interface TaxRateStore extends TimeEntryDao {
    Object delete(TaxRate taxRate, Continuation<? super Unit> $completion);

    Object getTaxRateById(String documentId, Continuation<? super TaxRate> $completion);

    /**
     * update runs delete and getById runs getTaxRateById; an implementation provides only the two
     * abstract methods.
     */
    @Override
    default Object update(TaxRate taxRate, Continuation<? super Unit> $completion) {
        return delete(taxRate, $completion);
    }

    @Override
    default Object getById(String id, Continuation<? super TaxRate> $completion) {
        return getTaxRateById(id, $completion);
    }
}
