package sync;

import com.ixdenor.contractor.data.sync.DiscountDataSyncService;

/**
 * The injector Hilt generates for DiscountDataSyncService; the service component implements it.
 */
public interface DocumentSyncInjector {
    void injectDiscountService(DiscountDataSyncService service);
}
