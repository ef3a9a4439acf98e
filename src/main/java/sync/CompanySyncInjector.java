package sync;

import com.ixdenor.contractor.data.sync.DepositDataSyncService;

/**
 * Hilt's injector for DepositDataSyncService; the service component implements it.
 */
public interface CompanySyncInjector {
    /**
     * Fills the injected members of the given deposit sync service instance.
     */
    void injectDepositService(DepositDataSyncService service);
}
