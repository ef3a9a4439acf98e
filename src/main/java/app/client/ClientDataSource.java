package app.client;

import dao.DepositDao;

/**
 * Room DAO of the `Deposit` table (implemented by DepositDaoImpl); its members are those of
 * DepositDao.
 */
public interface ClientDataSource extends DepositDao {
}
