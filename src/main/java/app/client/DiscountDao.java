/*
 * Declares Discount storage: delete, insert and a one-shot lookup by id take a Continuation, while
 * observeDiscount returns a Flow for that id.
 */
package app.client;

import app.billing.Discount;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DiscountDao {
    Object delete(Discount discount, Continuation<? super Unit> continuation);

    Object insert(Discount discount, Continuation<? super Long> continuation);

    Object getDiscount(String str, Continuation<? super Discount> continuation);

    Flow<Discount> observeDiscount(String str);
}
