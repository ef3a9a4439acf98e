package sync;

import com.ixdenor.contractor.data.sync.ClientDataSyncService;

/**
 * Hilt's injector for ClientDataSyncService; the service component implements it.
 */
public interface ClientSyncInjector {
    /**
     * Fills the injected members of the given client sync service instance.
     */
    void injectClientService(ClientDataSyncService service);
}
