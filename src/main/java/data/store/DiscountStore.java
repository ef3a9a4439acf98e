package data.store;

import app.dao.ProjectDao;

/**
 * The discount repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of ProjectDao.
 */
public interface DiscountStore extends ProjectDao {
}
