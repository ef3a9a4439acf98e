/*
 * Suspending contract to insert a PaymentRecord, resuming with a Long, or to delete one, resuming
 * with Unit.
 */
package app.client;

import app.billing.PaymentRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentRecordDao {
  Object insert(PaymentRecord record, Continuation<? super Long> $completion);

  Object delete(PaymentRecord record, Continuation<? super Unit> $completion);
}
