package sync;

import com.ixdenor.contractor.data.sync.ItemDataSyncService;

/**
 * Hilt's injector for ItemDataSyncService; the service component implements it.
 */
public interface ItemSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectItemService(ItemDataSyncService service);
}
