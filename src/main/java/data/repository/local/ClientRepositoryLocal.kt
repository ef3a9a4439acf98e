package data.repository.local

import androidx.lifecycle.LiveData
import app.billing.Client
import dao.ClientDao
import kotlinx.coroutines.withContext
import ni.n0_2
import repository.ClientRepository

class ClientRepositoryLocal(val clientDao: ClientDao) : ClientRepository {

    /**
     * insert, getById and getAll switch to n0_2.c. update runs on the caller's context.
     */
    override suspend fun insert(client: Client): Long = withContext(n0_2.c) {
        clientDao.insertAccount(client)
    }

    override suspend fun update(client: Client) {
        clientDao.updateAccount(client)
    }

    override suspend fun getById(id: String): Client = withContext(n0_2.c) {
        clientDao.getAccount(id)
    }

    /**
     * The DAO stream is returned without withContext.
     */
    override suspend fun flowById(id: String): qi.c_2<Client> {
        return clientDao.streamAccount(id)
    }

    override suspend fun getAll(): List<Client> = withContext(n0_2.c) {
        clientDao.getAllAccounts()
    }

    /**
     * The DAO LiveData is returned as is.
     */
    override fun observeAll(): LiveData<List<Client>> {
        return clientDao.observeAllAccounts()
    }

    override fun flowAll(): qi.c_2<List<Client>> {
        return clientDao.streamAccounts()
    }

    override fun observeById(id: String): LiveData<Client> {
        return clientDao.observeAccount(id)
    }
}
