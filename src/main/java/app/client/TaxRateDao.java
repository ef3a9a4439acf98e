/*
 * Declares the tax rate store that TaxRateDaoImpl implements: suspending insert and delete, one
 * blocking lookup by documentId and an observing Flow.
 */
package app.client;

import app.billing.TaxRate;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TaxRateDao {
    Object delete(TaxRate taxRate, Continuation<? super kotlin.Unit> continuation);

    TaxRate getByDocumentId(String documentId);

    Object insert(TaxRate taxRate, Continuation<? super Long> continuation);

    Flow<TaxRate> observeByDocumentId(String documentId);
}
