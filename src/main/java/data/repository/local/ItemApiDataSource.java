package data.repository.local;

import app.billing.BankAccountInfo;
import app.client.BankInfoDao;
import app.dao.ItemLookupDao;

/**
 * Looks items up by name through the wrapped BankInfoDao and passes its result straight back.
 */
public final class ItemApiDataSource implements ItemLookupDao {
    public final BankInfoDao api;

    public ItemApiDataSource(BankInfoDao api) {
        this.api = api;
    }

    @Override
    public qi.c_2<BankAccountInfo> findFlowByName(String productName) {
        return api.findByName(productName);
    }
}
