package sync;

import com.ixdenor.contractor.data.sync.DocumentDataSyncService;

/**
 * Hilt's injector for DocumentDataSyncService; the service component implements it.
 */
public interface EstimateSyncInjector {
    /**
     * Fills the injected members of the given document sync service instance.
     */
    void injectDocumentService(DocumentDataSyncService service);
}
