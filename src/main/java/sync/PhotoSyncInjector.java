package sync;

import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService;

/**
 * The injector Hilt generates for PaymentRecordDataSyncService; the service component implements it.
 */
public interface PhotoSyncInjector {
    void injectPaymentRecordService(PaymentRecordDataSyncService service);
}
