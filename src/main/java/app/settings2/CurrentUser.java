/*
 * Gives the signed-in user's ID and the Firestore instance through lazily built values. Each Lazy
 * wraps a zero-argument function object whose invoke returns the matching Firebase singleton, and
 * getCurrentUserId reads the auth one, returning null when nobody is signed in.
 */
package app.settings2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;

import app.itemlist.CoroutineUtilsKt;

import kotlin.jvm.internal.Lambda;

/*
Provides the current user ID and
the instance of firestore
 */
public final class CurrentUser {
    /**
     * Companion and INSTANCE both hold null; every member is static, so callers use the class
     * itself.
     */
    public static final CurrentUser Companion = null;
    public static final CurrentUser INSTANCE = null;
    public static final Lazy firestoreLazy = CoroutineUtilsKt.lazy(FirestoreInstance.INSTANCE);
    public static final Lazy authLazy = CoroutineUtilsKt.lazy(FirebaseAuthInstance.INSTANCE);
    /** Same as getCurrentUserId(). */
    public static String userId() {
        return getCurrentUserId();
    }

    public static String getCurrentUserId() {
        // The cast holds because authLazy was built from FirebaseAuthInstance, whose invoke
        // returns a FirebaseAuth.
        FirebaseUser user = ((FirebaseAuth) authLazy.getValue()).getCurrentUser();
        String uid = (user == null ? null : user.getUid());
        return uid;
    }
    /**
     * super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
     */
    public static final class FirestoreInstance extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final FirestoreInstance INSTANCE = new FirestoreInstance();
        public FirestoreInstance() {
            super(0);
        }
        @Override
        public Object invoke() {
            return FirebaseFirestore.getInstance();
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
