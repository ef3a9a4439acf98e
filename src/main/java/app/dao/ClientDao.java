/*
 * Declares suspending storage operations for Deposit records: insert completes with a Long, update
 * and getById complete through the Continuation, and flowById streams one Deposit.
 */
package app.dao;

import app.billing.Deposit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ClientDao {

    Object insert(Deposit deposit, Continuation<? super Long> $completion);

    Object update(Deposit deposit, Continuation<? super Unit> $completion);

    Flow<Deposit> flowById(String id);

    Object getById(String id, Continuation<? super Deposit> $completion);
}
