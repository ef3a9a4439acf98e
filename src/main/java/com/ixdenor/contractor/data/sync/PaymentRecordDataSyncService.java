package com.ixdenor.contractor.data.sync;

import androidx.lifecycle.LifecycleService;

import com.google.firebase.firestore.ListenerRegistration;

import app.sync.local.SnapshotListener;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import data.store.PaymentRecordStore;
import sync.PhotoSyncInjector;

/**
 * Keeps the local payment records in step with the signed-in user's Firestore collection
 * user_data/{uid}/payment_records: SnapshotListener turns each reported change into a save or a delete
 * through the store, in this service's lifecycle scope. Started after sign-in (DataSync.startAll).
 */
public final class PaymentRecordDataSyncService extends LifecycleService {
    /**
     * Read (and unused) by SnapshotListener's branch for this service.
     */
    public static final int DEFAULT_FLAGS = 0;
    public static final String COLLECTION = "payment_records";

    /**
     * Set by the service component (AppComponentImpl) in onCreate.
     */
    public PaymentRecordStore paymentRecordRepository;
    private ListenerRegistration registration;

    @Override
    public void onCreate() {
        ((PhotoSyncInjector) new ServiceComponentManager(this).generatedComponent()).injectPaymentRecordService(this);
        super.onCreate();
        registration = DataSync.listen(COLLECTION, new SnapshotListener(this));
    }

    @Override
    public void onDestroy() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        super.onDestroy();
    }
}
