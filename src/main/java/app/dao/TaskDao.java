/*
 * Declares suspending insert, update and getById for Item records, and two ways to read every
 * Item: a Flow of lists or a one-shot suspending list.
 */
package app.dao;

import app.billing.Item;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TaskDao {

    Object insert(Item item, Continuation<? super Long> $completion);

    Object update(Item item, Continuation<? super Unit> $completion);

    Object getById(String id, Continuation<? super Item> $completion);

    Flow<List<Item>> flowAll();

    Object getAll(Continuation<? super List<Item>> $completion);
}
