package sync;

import com.ixdenor.contractor.data.sync.DepositDataSyncService;

/**
 * The injector Hilt generates for DepositDataSyncService; the service component implements it.
 */
public interface CompanySyncInjector {
    void injectDepositService(DepositDataSyncService service);
}
