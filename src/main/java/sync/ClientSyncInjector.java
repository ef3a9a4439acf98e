package sync;

import com.ixdenor.contractor.data.sync.ClientDataSyncService;

/**
 * The injector Hilt generates for ClientDataSyncService; the service component implements it.
 */
public interface ClientSyncInjector {
    void injectClientService(ClientDataSyncService service);
}
