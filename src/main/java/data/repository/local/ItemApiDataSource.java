package data.repository.local;

import app.billing.BankAccountInfo;
import app.client.BankInfoDao;
import app.dao.ItemLookupDao;

import kotlinx.coroutines.flow.Flow;

/**
 * Looks items up by name through the wrapped BankInfoDao and passes its result straight back.
 * (AppComponentImpl.discountApiRepository builds it for a DiscountRepository.)
 */
public final class ItemApiDataSource implements ItemLookupDao {
    public final BankInfoDao api;

    public ItemApiDataSource(BankInfoDao api) {
        this.api = api;
    }

    @Override
    public Flow<BankAccountInfo> findFlowByName(String productName) {
        return api.observeBankInfo(productName);
    }
}
