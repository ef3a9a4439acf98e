/*
 * Declares suspending insert, update and getById for TaxRate records, plus flowById, which returns
 * a Flow of one TaxRate by id.
 */
package app.dao;

import app.billing.TaxRate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TimeEntryDao {

    Object insert(TaxRate timeEntry, Continuation<? super Long> $completion);

    Object update(TaxRate timeEntry, Continuation<? super Unit> $completion);

    Flow<TaxRate> flowById(String id);

    Object getById(String id, Continuation<? super TaxRate> $completion);
}
