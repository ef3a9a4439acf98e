/*
 * Puts an ItemDao behind the ItemRepository interface. Fetching all items, lookup by id and insert
 * suspend and run on Dispatchers.IO. flowAll returns the DAO's Flow of the full list unchanged for
 * callers that observe changes.
 */
package data.repository.local

import app.billing.Item
import app.client.ItemDao
import com.ixdenor.contractor.app.repository.ItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ItemRepositoryLocal(private val itemDao: ItemDao) : ItemRepository {

    /**
     * Returns the whole list at once rather than a stream; use flowAll when later changes matter.
     */
    override suspend fun getSavedItems(): List<Item> {
        return withContext(Dispatchers.IO) {
            itemDao.getAll()
        }
    }

    override suspend fun update(item: Item) {
        itemDao.delete(item)
    }

    override fun flowAll(): Flow<List<Item>> {
        return itemDao.observeAll()
    }

    override suspend fun getItemById(id: String): Item? {
        return withContext(Dispatchers.IO) {
            itemDao.getById(id)
        }
    }

    override suspend fun insert(item: Item): Long {
        return withContext(Dispatchers.IO) {
            itemDao.insert(item)
        }
    }
}
