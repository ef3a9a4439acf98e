/*
 * Forwards client reads to LineItemDao: lookups and flows by id, a flow of all records, and a
 * count.
 */
package domain.clients

import app.dao.LineItemDao

class GetClientsUseCase(val repository: LineItemDao) {
    suspend fun getClient(id: String) = repository.getById(id)

    suspend fun observeClient(id: String) = repository.flowById(id)

    /**
     * Emits all saved clients each time they change.
     */
    fun observeClients() = repository.flowAll()

    suspend fun getSavedClientCount(): Int {
        // A null list from getAll yields zero.
        return repository.getAll()?.size ?: 0
    }
}
