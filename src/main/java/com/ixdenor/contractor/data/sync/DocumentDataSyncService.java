package com.ixdenor.contractor.data.sync;

import app.sync.local.SnapshotListener;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import data.store.DocumentStore;
import sync.EstimateSyncInjector;

/**
 * Keeps the local documents (estimates and invoices) in step with the signed-in user's Firestore collection
 * user_data/{uid}/documents: SnapshotListener turns each reported change into a save or a delete
 * through the store, in this service's lifecycle scope. Started after sign-in (DataSync.startAll).
 */
public final class DocumentDataSyncService extends DataSyncService {
    /**
     * Read (and unused) by SnapshotListener's branch for this service.
     */
    public static final int DEFAULT_FLAGS = 0;
    public static final String COLLECTION = "documents";

    /**
     * Set by the service component (AppComponentImpl) in onCreate.
     */
    public DocumentStore documentRepository;

    @Override
    public void onCreate() {
        ((EstimateSyncInjector) new ServiceComponentManager(this).generatedComponent()).injectDocumentService(this);
        // Injection runs first, so documentRepository is already set when the listener below can
        // start delivering changes.
        super.onCreate();
        // Kept in the base class field so that DataSyncService.onDestroy removes this listener
        // together with the service.
        registration = DataSync.listen(COLLECTION, new SnapshotListener(this));
    }
}
