/*
 * Gives static access to the signed-in user's id and to FirebaseAuth and FirebaseFirestore
 * instances. Each instance is kept in a Lazy field whose nested factory calls the library's
 * getInstance. getCurrentUserId reads the auth field and returns null when no user is signed in.
 * INSTANCE is null, so the class is used only through its static members.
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

public final class UserSession {
  public static final UserSession INSTANCE = null;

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
      FirebaseAuth instance = FirebaseAuth.getInstance();
      Preconditions.checkNotNullExpressionValue(instance, "getInstance()");
      return instance;
    }

    public AuthInstanceFactory() {
      super(0);
    }
  }

  public final static class FirestoreInstanceFactory extends Lambda implements Function0 {
    public static final FirestoreInstanceFactory INSTANCE = new FirestoreInstanceFactory();

    @Override
    public Object invoke() {
      // Returns the Firestore instance of the default Firebase app.
      FirebaseFirestore instance = FirebaseFirestore.getInstance();
      return instance;
    }

    public FirestoreInstanceFactory() {
      super(0);
    }
  }
}
