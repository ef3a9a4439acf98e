package sync;

import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService;

/**
 * Hilt's injector for PaymentScheduleDataSyncService; the service component implements it.
 */
public interface SettingsSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectPaymentScheduleService(PaymentScheduleDataSyncService service);
}
