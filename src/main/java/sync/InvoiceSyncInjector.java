package sync;

import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService;

/**
 * The injector Hilt generates for DocumentSummaryDataSyncService; the service component implements it.
 */
public interface InvoiceSyncInjector {
    void injectDocumentSummaryService(DocumentSummaryDataSyncService service);
}
