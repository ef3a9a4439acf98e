package app.settings2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import la.q_2;

import uh.e_2;
import uh.i_2;

import app.itemlist.CoroutineUtilsKt;

import di.j_2;

/*
Provides the current user ID and
the instance of firestore
 */
public final class CurrentUser {
    public static final CurrentUser Companion = null;
    /**
     * Firestore and auth are each created once, on first access, and shared after that.
     */
    public static final e_2 firestoreLazy = CoroutineUtilsKt.lazy(FirestoreInstance.INSTANCE);
    public static final e_2 authLazy = CoroutineUtilsKt.lazy(FirebaseAuthInstance.INSTANCE);
    /**
     * Null means no signed-in user; the uid is read from the current user only when one exists.
     */
    public static String getCurrentUserId() {
        q_2 user = ((FirebaseAuth) ((i_2) authLazy).getValue()).f;
        String uid = (user == null ? null : user.M());
        return uid;
    }
    public static final class FirestoreInstance extends j_2 implements ci.a_2 {
        public static final FirestoreInstance INSTANCE = new FirestoreInstance();
        public FirestoreInstance() {
            super(0);
        }
        @Override
        public Object invoke() {
            // Supplies the Firestore instance to the lazy holder; it runs only on first access.
            return FirebaseFirestore.b();
        }
    }
    public static final class FirebaseAuthInstance extends j_2 implements ci.a_2 {
        public static final FirebaseAuthInstance INSTANCE = new FirebaseAuthInstance();
        public FirebaseAuthInstance() {
            super(((int)0));
        }
        @Override
        public final Object invoke() {
            // Supplies the FirebaseAuth instance to the lazy holder; it runs only on first access.
            FirebaseAuth auth = FirebaseAuth.getInstance();
            return auth;
        }
    }
}
