package data.store;

import app.dao.LineItemDao;

/**
 * The client repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of LineItemDao.
 */
public interface ClientStore extends LineItemDao {
}
