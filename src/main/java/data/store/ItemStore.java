package data.store;

import app.dao.TaskDao;

/**
 * The item repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of TaskDao.
 */
public interface ItemStore extends TaskDao {
}
