/*
 * Declares Item storage: getAll, insert, delete and getById are suspend calls taking a
 * Continuation, and observeAll streams the whole item list as a Flow.
 */
package app.client;

import app.billing.Item;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ItemDao {
    Object getAll(Continuation<? super List<Item>> continuation);

    Object insert(Item item, Continuation<? super Long> continuation);

    Object delete(Item item, Continuation<? super Unit> continuation);

    Flow<List<Item>> observeAll();

    Object getById(String str, Continuation<? super Item> continuation);
}
