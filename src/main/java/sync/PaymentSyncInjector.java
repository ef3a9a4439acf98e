package sync;

import com.ixdenor.contractor.data.sync.LineItemSummaryDataSyncService;

/**
 * Hilt's injector for LineItemSummaryDataSyncService; the service component implements it.
 */
public interface PaymentSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectLineItemSummaryService(LineItemSummaryDataSyncService service);
}
