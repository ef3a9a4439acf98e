package com.ixdenor.contractor.data.sync;

import app.sync.local.SnapshotListener;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import data.store.ClientStore;
import sync.ClientSyncInjector;

/**
 * Keeps the local clients in step with the signed-in user's Firestore collection
 * user_data/{uid}/clients: SnapshotListener turns each reported change into a save or a delete
 * through the store, in this service's lifecycle scope. Started after sign-in (DataSync.startAll).
 */
public final class ClientDataSyncService extends DataSyncService {
    /**
     * Read (and unused) by SnapshotListener's branch for this service.
     */
    public static final int DEFAULT_FLAGS = 0;
    public static final String COLLECTION = "clients";

    /**
     * Set by the service component (AppComponentImpl) in onCreate.
     */
    public ClientStore clientRepository;

    @Override
    public void onCreate() {
        ((ClientSyncInjector) new ServiceComponentManager(this).generatedComponent()).injectClientService(this);
        super.onCreate();
        // Null when no user is signed in. Nothing is listened to until the service is created
        // again.
        registration = DataSync.listen(COLLECTION, new SnapshotListener(this));
    }
}
