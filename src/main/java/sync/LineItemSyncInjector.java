package sync;

import com.ixdenor.contractor.data.sync.LineItemDataSyncService;

/**
 * The injector Hilt generates for LineItemDataSyncService; the service component implements it.
 */
public interface LineItemSyncInjector {
    void injectLineItemService(LineItemDataSyncService service);
}
