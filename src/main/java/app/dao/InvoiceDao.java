/*
 * Declares storage operations for LineItem records: suspending insert, update and getById, a
 * suspending list of every LineItem for a project id, and a Flow of one LineItem matched by both
 * project id and id.
 */
package app.dao;

import app.billing.LineItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface InvoiceDao {

    Object insert(LineItem lineItem, Continuation<? super Long> $completion);

    Object update(LineItem lineItem, Continuation<? super Unit> $completion);

    Object getById(String id, Continuation<? super LineItem> $completion);

    Object getAllByProject(String projectId, Continuation<? super List<LineItem>> $completion);

    Flow<LineItem> flowByProjectAndId(String projectId, String id);
}
