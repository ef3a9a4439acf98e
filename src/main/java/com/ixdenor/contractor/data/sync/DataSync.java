package com.ixdenor.contractor.data.sync;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import logging.AppLogger;

/**
 * What the *DataSyncService classes share: the Firestore collection each one mirrors under
 * user_data/{uid}, and starting or stopping all of them (after sign-in / at sign-out).
 */
public final class DataSync {
    /**
     * Top-level collection; each user's data lives under the document named by their uid.
     */
    public static final String USER_DATA = "user_data";

    /**
     * The services: the first twelve in the order of their kind in SnapshotListener.
     */
    public static final Class<?>[] SERVICES = {ClientDataSyncService.class, DepositDataSyncService.class,
            DiscountDataSyncService.class, DocumentDataSyncService.class, DocumentSummaryDataSyncService.class,
            ItemDataSyncService.class, LineItemDataSyncService.class, LineItemSummaryDataSyncService.class,
            PaymentRecordDataSyncService.class, PaymentScheduleDataSyncService.class,
            SignatureRecordDataSyncService.class, TaxRateDataSyncService.class, BankInfoDataSyncService.class};

    private DataSync() {
    }

    /**
     * Listens to user_data/{uid}/{collection} of the signed-in user; returns null (and listens to
     * nothing) when no user is signed in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenerRegistration listen(String collection, EventListener listener) {
        // The user is read at call time. A service created before sign-in keeps no listener.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            AppLogger.log("No signed-in user: " + collection + " are not synced");
            return null;
        }
        // Path user_data/{uid}/{collection}. Each listener must accept QuerySnapshot events.
        return FirebaseFirestore.getInstance().collection(USER_DATA).document(user.getUid())
                .collection(collection).addSnapshotListener((EventListener<QuerySnapshot>) listener);
    }

    /**
     * Starts every sync service; each one starts listening to the signed-in user's data.
     */
    public static void startAll(Context context) {
        // onCreate runs only when a service is first created. Calling startAll again while the
        // services run adds no second listener.
        for (Class<?> service : SERVICES) {
            context.startService(new Intent(context, service));
        }
    }

    /**
     * Stops every sync service, which removes their listeners.
     */
    public static void stopAll(Context context) {
        // Stopping a service that is not running does nothing, so this can be called at any
        // sign-out.
        for (Class<?> service : SERVICES) {
            context.stopService(new Intent(context, service));
        }
    }
}
