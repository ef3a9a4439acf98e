package app.settings2;

import com.google.firebase.auth.FirebaseAuth;

import la.q_2;

import uh.e_2;
import uh.i_2;

import app.itemlist.CoroutineUtilsKt;

import di.j_2;

public final class PaymentSettings {
    public static final PaymentSettings Companion = null;
    /**
     * Auth is fetched lazily, once, on first call to getCurrentUserId.
     */
    public static final e_2 authLazy = CoroutineUtilsKt.lazy(FirebaseAuthInstance.INSTANCE);
    /**
     * Returns null when nobody is signed in, so callers must guard any path built from it.
     */
    public static String getCurrentUserId() {
        q_2 user = ((FirebaseAuth) ((i_2) authLazy).getValue()).f;
        String uid = (user == null ? null : user.M());
        return uid;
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
