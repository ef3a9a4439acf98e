package com.ixdenor.contractor.app.repository;

import app.billing.Discount;
import data.store.DiscountStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The discount repository DiscountRepositoryLocal implements: DiscountStore's members, with
 * delete and getDiscountById being what the store calls update and getById.
 */
public interface DiscountRepository extends DiscountStore {
    /**
     * Implementers supply delete and getDiscountById. The defaults below pass the same
     * continuation on, so suspension and result come straight from these.
     */
    Object delete(Discount discount, Continuation<? super Unit> $completion);

    Object getDiscountById(String id, Continuation<? super Discount> $completion);

    @Override
    default Object update(Discount discount, Continuation<? super Unit> $completion) {
        return delete(discount, $completion);
    }

    @Override
    default Object getById(String id, Continuation<? super Discount> $completion) {
        return getDiscountById(id, $completion);
    }
}
