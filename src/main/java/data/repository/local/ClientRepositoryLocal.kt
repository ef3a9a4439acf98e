/*
 * Adapts ClientDao to the ClientRepository interface by forwarding each method to one DAO call,
 * often under a different name (getById to getAccount, flowById to streamAccount, observeById to
 * observeAccount), and returning its result unchanged. The Flow and LiveData methods hand back the
 * DAO's own stream objects, so when they emit and on which thread is up to the DAO.
 */
package data.repository.local

import androidx.lifecycle.LiveData
import app.billing.Client
import app.client.ClientDao
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import repository.ClientRepository

class ClientRepositoryLocal(val clientDao: ClientDao) : ClientRepository {

    /**
     * insert, getById and getAll switch to Dispatchers.IO. update runs on the caller's context.
     */
    override suspend fun insert(client: Client): Long = withContext(Dispatchers.IO) {
        clientDao.insertAccount(client)
    }

    override suspend fun update(client: Client) {
        clientDao.updateAccount(client)
    }

    override suspend fun getById(id: String): Client = withContext(Dispatchers.IO) {
        clientDao.getAccount(id)
    }

    /**
     * Marked suspend, but it only returns the DAO's Flow and nothing here suspends; collecting the
     * Flow is left to the caller.
     */
    override suspend fun flowById(id: String): Flow<Client> {
        return clientDao.streamAccount(id)
    }

    override suspend fun getAll(): List<Client> = withContext(Dispatchers.IO) {
        clientDao.getAllAccounts()
    }

    override fun observeAll(): LiveData<List<Client>> {
        return clientDao.observeAllAccounts()
    }

    override fun flowAll(): Flow<List<Client>> {
        return clientDao.streamAccounts()
    }

    override fun observeById(id: String): LiveData<Client> {
        return clientDao.observeAccount(id)
    }
}
