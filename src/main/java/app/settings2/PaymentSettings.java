/*
 * Resolves the signed-in user's ID for payment settings from a FirebaseAuth held in a Lazy built
 * from FirebaseAuthInstance; getCurrentUserId returns null when nobody is signed in.
 */
package app.settings2;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;

import app.itemlist.CoroutineUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class PaymentSettings {
    /**
     * Both hold null; the members are static.
     */
    public static final PaymentSettings Companion = null;
    public static final PaymentSettings INSTANCE = null;
    public static final Lazy authLazy = CoroutineUtilsKt.lazy(FirebaseAuthInstance.INSTANCE);
    public static String getCurrentUserId() {
        FirebaseUser user = ((FirebaseAuth) authLazy.getValue()).getCurrentUser();
        String uid = (user == null ? null : user.getUid());
        return uid;
    }
    public static final class FirebaseAuthInstance extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * One stateless function object; super(0) sets the Lambda arity to zero for Function0, and
         * invoke returns FirebaseAuth.getInstance().
         */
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
