/*
 * Declares suspending insert, update and getById for Discount records, plus flowById, which
 * returns a Flow of one Discount by its String id.
 */
package app.dao;

import app.billing.Discount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProjectDao {

    Object insert(Discount discount, Continuation<? super Long> $completion);

    Object update(Discount discount, Continuation<? super Unit> $completion);

    Object getById(String id, Continuation<? super Discount> $completion);

    Flow<Discount> flowById(String id);
}
