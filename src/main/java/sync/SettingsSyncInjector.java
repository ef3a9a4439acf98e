package sync;

import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService;

/**
 * The injector Hilt generates for PaymentScheduleDataSyncService; the service component implements it.
 */
public interface SettingsSyncInjector {
    void injectPaymentScheduleService(PaymentScheduleDataSyncService service);
}
