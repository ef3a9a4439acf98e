package app.settings2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.chain.ChainHelper;

import app.itemlist.CoroutineUtilsKt;

import app.auth.AccountUpdateFailure;
import app.workers.callbacks.FailureLogger;

import di.j_2;

import la.q_2;

import uh.e_2;
import uh.i_2;

public final class FooterSettings {
    public static final FooterSettings Companion = null;
    /**
     * Auth is resolved lazily on first use rather than when the class loads.
     */
    public static final e_2 authLazy = CoroutineUtilsKt.lazy(FooterSettings.FirebaseAuthInstance.INSTANCE);
    /**
     * Returns null when no user is signed in; callers must check before building a document path.
     */
    public static String getCurrentUserId() {
        q_2 user = ((FirebaseAuth) ((i_2) authLazy).getValue()).f;
        String uid = (user == null ? null : user.M());
        return uid;
    }

    /**
     * Does nothing when no user is signed in, so the write is skipped without any error or log.
     */
    public static void updateEstimateFooterMessage(final String message) {
        final String userId = FooterSettings.getCurrentUserId();
        if (userId != null) {
            // Writes only estimateFooterMessage on user_data/{uid}/settings/documents; failures go
            // to the footer failure logger.
            ChainHelper.chainNamed(message, 8, FirebaseFirestore.b()
                    .a("user_data")
                    .f(userId)
                    .c("settings")
                    .f("documents")
                    .h("estimateFooterMessage", message))
                    .g(FailureLogger.FOOTER_UPDATE_FAILURE);
        }
    }

    public static void updateInvoiceFooterMessage(final String message) {
        final String userId = FooterSettings.getCurrentUserId();
        if (userId != null) {
            // Same document path as the estimate footer but field invoiceFooterMessage, with its
            // own failure handler.
            ChainHelper.chainNamed(message, 9, FirebaseFirestore.b()
                    .a("user_data")
                    .f(userId)
                    .c("settings")
                    .f("documents")
                    .h("invoiceFooterMessage",  message))
                    .g(AccountUpdateFailure.invoiceFooterFailure);
        }
    }
    public static final class FirebaseAuthInstance extends j_2 implements ci.a_2 {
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
