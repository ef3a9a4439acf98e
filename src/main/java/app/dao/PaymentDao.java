/*
 * Declares storage for LineItemDiscount records: suspending insert and update, and reads of every
 * discount for a project id, either as a collected Flow of lists or as a one-shot suspending list.
 */
package app.dao;

import app.billing.LineItemDiscount;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PaymentDao {

    Object insert(LineItemDiscount lineItemDiscount, Continuation<? super Long> $completion);

    Flow<List<LineItemDiscount>> flowAllByProject(String projectId);

    Object getAllByProject(String projectId, Continuation<? super List<LineItemDiscount>> $completion);

    Object update(LineItemDiscount lineItemDiscount, Continuation<? super Unit> $completion);
}
