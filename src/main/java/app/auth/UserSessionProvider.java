/*
 * Offers static access to the signed-in user's id and to FirebaseAuth and FirebaseFirestore
 * instances held in Lazy fields. Each field is filled by a nested factory that calls the library's
 * getInstance. INSTANCE is null, so callers use only the static members.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.itemlist.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseUser;
import kotlin.Lazy;
import intrinsics.Preconditions;

public final class UserSessionProvider {
  public static final UserSessionProvider INSTANCE = null;

  /**
   * Reading auth here runs its factory if the value has not been made yet. The result is null when
   * no user is signed in.
   */
  public final static String getCurrentUserId() {
    FirebaseUser user = ((FirebaseAuth) auth.getValue()).getCurrentUser();
    String uid = user == null ? null : user.getUid();
    return uid;
  }

  public final static Lazy firestore = CoroutineUtilsKt.lazy(FirestoreInstanceFactory.INSTANCE);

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

  public final static class FirestoreInstanceFactory extends Lambda implements Function0 {
    public static final FirestoreInstanceFactory INSTANCE = new FirestoreInstanceFactory();

    @Override
    public Object invoke() {
      FirebaseFirestore instance = FirebaseFirestore.getInstance();
      return instance;
    }

    public FirestoreInstanceFactory() {
      super(0);
    }
  }
}
