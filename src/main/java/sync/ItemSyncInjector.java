package sync;

import com.ixdenor.contractor.data.sync.ItemDataSyncService;

/**
 * The injector Hilt generates for ItemDataSyncService; the service component implements it.
 */
public interface ItemSyncInjector {
    void injectItemService(ItemDataSyncService service);
}
