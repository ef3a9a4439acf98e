/*
 * Contract for PaymentSchedule rows keyed by document id: suspending insert and delete, a one-shot
 * lookup, and a Flow watching that document's schedule.
 */
package app.client;

import app.billing.PaymentSchedule;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PaymentScheduleDao {
  Object insert(PaymentSchedule schedule, Continuation<? super Long> $completion);

  Flow<PaymentSchedule> observeByDocument(String documentId);

  Object getByDocument(String documentId, Continuation<? super PaymentSchedule> $completion);

  Object delete(PaymentSchedule schedule, Continuation<? super Unit> $completion);
}
