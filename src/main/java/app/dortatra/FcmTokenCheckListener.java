package app.dortatra;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import app.dto.Account;
import app.workers.callbacks.WorkerCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import logging.AppLogger;

/**
 * Reads the user's account document (ixdenor_account/{uid}) for CheckFcmTokenFragment, the first
 * step of the send-PDF flow: an account with a messaging token moves the flow on to the
 * company-info check; a missing account stops it with the missing-token error. An account without
 * a token gets this device's messaging token: WorkerCompleteListener (the fragment's case) writes
 * it to the account and moves the flow on, or shows the missing-token error when the fetch fails.
 */
public final class FcmTokenCheckListener implements EventListener<DocumentSnapshot> {
    public final CheckFcmTokenFragment fragment;
    public final String uid;
    /** Set once a token fetch is under way: the flow then moves on from WorkerCompleteListener alone. */
    public boolean fetchingToken;

    public FcmTokenCheckListener(CheckFcmTokenFragment fragment, String uid) {
        this.fragment = fragment;
        this.uid = uid;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        // A read error stops the flow with the same error as a missing account.
        if (error != null) {
            AppLogger.logException(error, "Get account failed " + uid);
            fragment.showMissingTokenError();
            return;
        }
        // Later events are ignored once a fetch has started, so the flow does not move on twice.
        if (fetchingToken) {
            return;
        }
        // A null snapshot or a missing document counts as no account.
        Account account = snapshot != null && snapshot.exists() ? snapshot.toObject(Account.class) : null;
        if (account == null) {
            fragment.showMissingTokenError();
            return;
        }
        // Only an empty token starts a fetch; any other value is taken as present.
        if (account.getFcmToken().isEmpty()) {
            fetchingToken = true;
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new WorkerCompleteListener(fragment, uid));
            return;
        }
        fragment.setProgressVisible(false);
        // setValue needs the main thread, where Firestore delivers listener events by default.
        fragment.getViewModel().events.setValue(SendPdfState.RequireCompanyInfoState.INSTANCE);
    }
}
