package sync;

import com.ixdenor.contractor.data.sync.LineItemDataSyncService;

/**
 * Hilt's injector for LineItemDataSyncService; the service component implements it.
 */
public interface LineItemSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectLineItemService(LineItemDataSyncService service);
}
