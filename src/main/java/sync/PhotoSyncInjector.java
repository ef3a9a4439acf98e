package sync;

import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService;

/**
 * Hilt's injector for PaymentRecordDataSyncService; the service component implements it.
 */
public interface PhotoSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectPaymentRecordService(PaymentRecordDataSyncService service);
}
