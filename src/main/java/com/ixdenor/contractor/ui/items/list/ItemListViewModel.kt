/*
 * Loads the line items for a list screen by collecting the repository's observeAll stream into a
 * LiveData the UI observes, after the base ListViewModel's loadData has run.
 */
package com.ixdenor.contractor.ui.items.list

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ListViewModel
import app.billing.Item
import item.usecases.LineItemUpdater as ItemRepository
import kotlinx.coroutines.flow.collect

/**
 * The ViewModel that loads the list of items.
 *
 */
class ItemListViewModel @ViewModelInject constructor(
    private val repository: ItemRepository,
    private val localRepository: ItemRepository) : ListViewModel() {

    private val itemsAttr = MutableLiveData<List<Item>>()

    val items: LiveData<List<Item>>
        get() = itemsAttr

    override suspend fun loadData() {
        super.loadData()
        val result = repository.observeAll()
        // collect suspends for as long as the flow keeps emitting, so loadData returns only when
        // the flow completes or is cancelled; each emission replaces the whole list.
        result.collect { item ->
            itemsAttr.value = item
        }
    }
}
