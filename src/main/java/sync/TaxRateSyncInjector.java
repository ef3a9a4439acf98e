package sync;

import com.ixdenor.contractor.data.sync.TaxRateDataSyncService;

/**
 * Hilt's injector for TaxRateDataSyncService; the service component implements it.
 */
public interface TaxRateSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectTaxRateService(TaxRateDataSyncService service);
}
