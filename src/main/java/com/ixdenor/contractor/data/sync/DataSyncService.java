package com.ixdenor.contractor.data.sync;

import androidx.lifecycle.LifecycleService;

import com.google.firebase.firestore.ListenerRegistration;

/**
 * What each *DataSyncService shares: the listener it sets in onCreate (DataSync.listen), removed when
 * the service is destroyed.
 */
public abstract class DataSyncService extends LifecycleService {
    protected ListenerRegistration registration;

    @Override
    public void onDestroy() {
        // Removing the listener stops Firestore callbacks into a destroyed service, and clearing
        // the field makes a repeated onDestroy do nothing.
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        super.onDestroy();
    }
}
