package sync;

import com.ixdenor.contractor.data.sync.DiscountDataSyncService;

/**
 * Hilt's injector for DiscountDataSyncService; the service component implements it.
 */
public interface DocumentSyncInjector {
    /**
     * Fills the injected members of the given discount sync service instance.
     */
    void injectDiscountService(DiscountDataSyncService service);
}
