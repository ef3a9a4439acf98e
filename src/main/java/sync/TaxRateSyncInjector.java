package sync;

import com.ixdenor.contractor.data.sync.TaxRateDataSyncService;

/**
 * The injector Hilt generates for TaxRateDataSyncService; the service component implements it.
 */
public interface TaxRateSyncInjector {
    void injectTaxRateService(TaxRateDataSyncService service);
}
