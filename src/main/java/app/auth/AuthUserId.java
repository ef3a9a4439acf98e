/*
 * Reports the signed-in Firebase user's id through getCurrentUserId, reading FirebaseAuth from the
 * lazy auth field that the nested factory fills.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import app.itemlist.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseUser;
import kotlin.Lazy;
import intrinsics.Preconditions;

public final class AuthUserId {
  public static final AuthUserId INSTANCE = null;

  /**
   * Returns null when getCurrentUser gives no user, so a caller must handle null before using the
   * id, for example in a Firestore path.
   */
  public final static String getCurrentUserId() {
    FirebaseUser user = ((FirebaseAuth) auth.getValue()).getCurrentUser();
    String uid = user == null ? null : user.getUid();
    return uid;
  }

  public final static Lazy auth = CoroutineUtilsKt.lazy(AuthInstanceFactory.INSTANCE);

  public final static class AuthInstanceFactory extends Lambda implements Function0 {
    public static final AuthInstanceFactory INSTANCE = new AuthInstanceFactory();

    @Override
    public Object invoke() {
      FirebaseAuth instance2 = FirebaseAuth.getInstance();
      Preconditions.checkNotNullExpressionValue(instance2, "getInstance()");
      return instance2;
    }

    public AuthInstanceFactory() {
      super(0);
    }
  }
}
