package sync;

import com.ixdenor.contractor.data.sync.DocumentDataSyncService;

/**
 * The injector Hilt generates for DocumentDataSyncService; the service component implements it.
 */
public interface EstimateSyncInjector {
    void injectDocumentService(DocumentDataSyncService service);
}
