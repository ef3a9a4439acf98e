package com.ixdenor.contractor.data.sync;

import app.sync.local.SnapshotListener;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import data.store.LineItemSummaryStore;
import sync.PaymentSyncInjector;

/**
 * Keeps the local line item summaries (the priced line items of each document) in step with the signed-in user's Firestore collection
 * user_data/{uid}/lineitem_summaries: SnapshotListener turns each reported change into a save or a delete
 * through the store, in this service's lifecycle scope. Started after sign-in (DataSync.startAll).
 */
public final class LineItemSummaryDataSyncService extends DataSyncService {
    /**
     * Read (and unused) by SnapshotListener's branch for this service.
     */
    public static final int DEFAULT_FLAGS = 0;
    public static final String COLLECTION = "lineitem_summaries";

    /**
     * Set by the service component (AppComponentImpl) in onCreate.
     */
    public LineItemSummaryStore lineItemSummaryRepository;

    @Override
    public void onCreate() {
        ((PaymentSyncInjector) new ServiceComponentManager(this).generatedComponent()).injectLineItemSummaryService(this);
        // Injection runs first, so lineItemSummaryRepository is already set when the listener
        // below can start delivering any changes.
        super.onCreate();
        // Kept in the base class field so that DataSyncService.onDestroy removes this listener
        // together with the service.
        registration = DataSync.listen(COLLECTION, new SnapshotListener(this));
    }
}
