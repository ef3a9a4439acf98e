package sync;

import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService;

/**
 * Hilt's injector for SignatureRecordDataSyncService; the service component implements it.
 */
public interface SignatureSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectSignatureRecordService(SignatureRecordDataSyncService service);
}
