/*
 * Declares suspending insert, update and getById for PaymentSchedule records, and flowById, which
 * returns a Flow of one PaymentSchedule keyed by its String id.
 */
package app.dao;

import app.billing.PaymentSchedule;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EstimateDao {

    Object insert(PaymentSchedule paymentSchedule, Continuation<? super Long> $completion);

    Flow<PaymentSchedule> flowById(String id);

    Object update(PaymentSchedule paymentSchedule, Continuation<? super Unit> $completion);

    Object getById(String id, Continuation<? super PaymentSchedule> $completion);
}
