/*
 * Runs when Firebase Cloud Messaging issues a new registration token and, if a user is signed in,
 * writes that token and a millisecond timestamp onto the user's document in the "ixdenor_account"
 * collection.
 */
package com.ixdenor.contractor.app.notification;

import app.auth.AccountUpdateFailure;
import app.chain.ChainHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import logging.AppLogger;

public final class IxdenorFirebaseMessagingService extends FirebaseMessagingService {

    @Override public void onNewToken(final String token) {
        AppLogger.debug("onNewToken " + token);
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user the token is only logged and nothing is stored.
        if (user != null) {
            final String uid = user.getUid();
            // Store the refreshed FCM token on the user's account document
            final DocumentReference account = FirebaseFirestore.getInstance().collection("ixdenor_account").document(uid);
            // The raw Pair array fills the vararg of mapOf, giving a two-entry map, and update()
            // changes only these two fields.
            final Pair[] fields = new Pair[2];
            fields[0] = new Pair<>("fcmToken", token);
            fields[1] = new Pair<>("lastModified", System.currentTimeMillis());
            // The update task goes through ChainHelper.attachListener with the uid and 0, and any
            // failure goes to AccountUpdateFailure.accountFcmTokenFailure.
            ChainHelper.attachListener(uid, 0, account.update(MapsKt.mapOf(fields)))
                    .addOnFailureListener(AccountUpdateFailure.accountFcmTokenFailure);
        }
    }
}
