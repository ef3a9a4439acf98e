/*
 * Declares only two suspending writes for PaymentRecord: insert, which completes with a Long, and
 * update.
 */
package app.dao;

import app.billing.PaymentRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReceiptDao {

    Object insert(PaymentRecord paymentRecord, Continuation<? super Long> $completion);

    Object update(PaymentRecord paymentRecord, Continuation<? super Unit> $completion);
}
