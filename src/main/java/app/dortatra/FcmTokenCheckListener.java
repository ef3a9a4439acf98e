package app.dortatra;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import app.dto.Account;
import logging.AppLogger;

/**
 * Reads the user's account document (ixdenor_account/{uid}) for CheckFcmTokenFragment, the first
 * step of the send-PDF flow: an account with a messaging token moves the flow on to the
 * company-info check; a missing account or token stops it with the missing-token error.
 */
public final class FcmTokenCheckListener implements EventListener<DocumentSnapshot> {
    public final CheckFcmTokenFragment fragment;
    public final String uid;

    public FcmTokenCheckListener(CheckFcmTokenFragment fragment, String uid) {
        this.fragment = fragment;
        this.uid = uid;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null) {
            AppLogger.logException(error, "Get account failed " + uid);
            fragment.showMissingTokenError();
            return;
        }
        Account account = snapshot != null && snapshot.exists() ? snapshot.toObject(Account.class) : null;
        if (account == null || account.getFcmToken().isEmpty()) {
            fragment.showMissingTokenError();
            return;
        }
        fragment.setProgressVisible(false);
        fragment.getViewModel().events.setValue(SendPdfState.RequireCompanyInfoState.INSTANCE);
    }
}
