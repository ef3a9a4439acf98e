/*
 * Puts a DiscountDao behind the DiscountRepository interface and keeps no state except that DAO
 * reference. The one-shot calls (insert, delete and lookup by id) run their DAO call inside
 * withContext(Dispatchers.IO), so callers can suspend on them from any dispatcher.
 */
package data.repository.local

import app.billing.Discount
import app.client.DiscountDao
import com.ixdenor.contractor.app.repository.DiscountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DiscountRepositoryLocal(private val discountDao: DiscountDao) : DiscountRepository {

    override suspend fun insert(item: Discount): Long {
        return withContext(Dispatchers.IO){
            discountDao.insert(item)
        }
    }

    override suspend fun delete(item: Discount) {
        withContext(Dispatchers.IO){
            discountDao.delete(item)
        }
    }

    override suspend fun getDiscountById(id: String): Discount? {
        return withContext(Dispatchers.IO){
            discountDao.getDiscount(id)

        }
    }

    /**
     * No dispatcher switch here: the DAO's Flow is returned as it is and is not collected.
     */
    override fun flowById(id: String): Flow<Discount> {
        return discountDao.observeDiscount(id)
    }

}
