package dao;

import app.billing.Deposit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the `Deposit` table, keyed by the document id (the Room implementation is
 * DepositDaoImpl, through app.client.ClientDataSource).
 */
public interface DepositDao {
    /**
     * Completes with the deposit of the document, or null when there is none.
     */
    Object findById(String documentId, Continuation<? super Deposit> continuation);

    /**
     * Removes the stored deposit row of the deposit's document.
     */
    Object save(Deposit deposit, Continuation<? super Unit> continuation);

    /**
     * Inserts or replaces the deposit; completes with the row id.
     */
    Object saveAndGetId(Deposit deposit, Continuation<? super Long> continuation);

    /**
     * Emits the deposit of the document (or null) each time the table changes.
     */
    Flow<Deposit> observeById(String documentId);
}
