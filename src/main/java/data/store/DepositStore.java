package data.store;

import app.dao.ClientDao;

/**
 * The deposit repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of ClientDao.
 */
public interface DepositStore extends ClientDao {
}
