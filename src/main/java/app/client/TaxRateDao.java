package app.client;

import app.billing.TaxRate;

/**
 * Data access for tax_rate rows. There is at most one row per documentId, because insert replaces
 * any existing row.
 */
public interface TaxRateDao {
    Object delete(TaxRate taxRate, wh.d_2<? super kotlin.Unit> continuation);

    /**
     * This call is synchronous and runs on the caller's thread.
     */
    TaxRate getByDocumentId(String documentId);

    Object insert(TaxRate taxRate, wh.d_2<? super Long> continuation);

    qi.c_2<TaxRate> observeByDocumentId(String documentId);
}
