/*
 * Exposes one lookup that returns a Flow of BankAccountInfo for a String key.
 */
package app.dao;

import app.billing.BankAccountInfo;

import kotlinx.coroutines.flow.Flow;

public interface ItemLookupDao {

    Flow<BankAccountInfo> findFlowByName(String id);
}
