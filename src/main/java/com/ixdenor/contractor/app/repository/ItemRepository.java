package com.ixdenor.contractor.app.repository;

import app.billing.Item;
import data.store.ItemStore;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The item repository ItemRepositoryLocal implements: ItemStore's members, with getSavedItems and
 * getItemById being what the store calls getAll and getById.
 */
public interface ItemRepository extends ItemStore {
    Object getSavedItems(Continuation<? super List<Item>> $completion);

    Object getItemById(String id, Continuation<? super Item> $completion);

    /**
     * Passes the same continuation on, so getAll and getById suspend and return exactly as
     * getSavedItems and getItemById do.
     */
    @Override
    default Object getAll(Continuation<? super List<Item>> $completion) {
        return getSavedItems($completion);
    }

    @Override
    default Object getById(String id, Continuation<? super Item> $completion) {
        return getItemById(id, $completion);
    }
}
