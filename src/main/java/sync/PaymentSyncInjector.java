package sync;

import com.ixdenor.contractor.data.sync.LineItemSummaryDataSyncService;

/**
 * The injector Hilt generates for LineItemSummaryDataSyncService; the service component implements it.
 */
public interface PaymentSyncInjector {
    void injectLineItemSummaryService(LineItemSummaryDataSyncService service);
}
