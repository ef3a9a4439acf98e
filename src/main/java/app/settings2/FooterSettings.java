/*
 * Writes the estimate and invoice footer messages into the current user's Firestore document
 * user_data/{uid}/settings/documents. Each update first resolves the user ID through a lazily
 * built FirebaseAuth and does nothing when no user is signed in. The Firestore update task is
 * passed to ChainHelper.chainNamed with the message and a numeric tag, and a failure listener is
 * attached to the task that call returns.
 */
package app.settings2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.chain.ChainHelper;

import app.itemlist.CoroutineUtilsKt;

import app.auth.AccountUpdateFailure;
import app.workers.callbacks.FailureLogger;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;

public final class FooterSettings {
    /**
     * Both hold null; call the static methods directly.
     */
    public static final FooterSettings Companion = null;
    public static final FooterSettings INSTANCE = null;
    public static final Lazy authLazy = CoroutineUtilsKt.lazy(FooterSettings.FirebaseAuthInstance.INSTANCE);
    public static String getCurrentUserId() {
        FirebaseUser user = ((FirebaseAuth) authLazy.getValue()).getCurrentUser();
        // Null when signed out, which makes both update methods skip the write.
        String uid = (user == null ? null : user.getUid());
        return uid;
    }

    public static void updateEstimateFooterMessage(final String message) {
        final String userId = FooterSettings.getCurrentUserId();
        if (userId != null) {
            // Firestore's update changes only the named field and fails if the documents settings
            // document does not exist yet; tag 8 here and 9 in the invoice method tell the two
            // calls apart.
            ChainHelper.chainNamed(message, 8, FirebaseFirestore.getInstance()
                    .collection("user_data")
                    .document(userId)
                    .collection("settings")
                    .document("documents")
                    .update("estimateFooterMessage", message))
                    .addOnFailureListener(FailureLogger.ESTIMATE_FOOTER_UPDATE);
        }
    }

    public static void updateInvoiceFooterMessage(final String message) {
        final String userId = FooterSettings.getCurrentUserId();
        if (userId != null) {
            ChainHelper.chainNamed(message, 9, FirebaseFirestore.getInstance()
                    .collection("user_data")
                    .document(userId)
                    .collection("settings")
                    .document("documents")
                    .update("invoiceFooterMessage",  message))
                    .addOnFailureListener(AccountUpdateFailure.invoiceFooterFailure);
        }
    }
    public static final class FirebaseAuthInstance extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final FirebaseAuthInstance INSTANCE = new FirebaseAuthInstance();
        public FirebaseAuthInstance() {
            super(((int)0));
        }
        @Override
        public final Object invoke() {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            return auth;
        }
    }
}
