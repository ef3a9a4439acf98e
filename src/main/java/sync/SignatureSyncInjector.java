package sync;

import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService;

/**
 * The injector Hilt generates for SignatureRecordDataSyncService; the service component implements it.
 */
public interface SignatureSyncInjector {
    void injectSignatureRecordService(SignatureRecordDataSyncService service);
}
