package sync;

import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService;

/**
 * Hilt's injector for DocumentSummaryDataSyncService; the service component implements it.
 */
public interface InvoiceSyncInjector {
    /**
     * Called with the service so that its injected fields are set before it works.
     */
    void injectDocumentSummaryService(DocumentSummaryDataSyncService service);
}
