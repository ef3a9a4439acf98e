/*
 * Shares lazily created Firebase clients through two static Lazy fields. Each field wraps a
 * singleton provider lambda that runs on the first getValue. Kotlin's default lazy is
 * synchronized, so each client is fetched once and then cached. The auth provider throws if
 * getInstance returns null. The Firestore provider returns the result as is.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FirebaseServices {
  public static final FirebaseServices instance = null;
  /**
   * The first getValue runs FirestoreProvider.invoke; later calls reuse that FirebaseFirestore.
   */
  public static final Lazy firestore = kotlin.LazyKt.lazy(FirestoreProvider.instance);
  /**
   * Kept apart from the Firestore holder, so reading auth never builds the Firestore client.
   */
  public static final Lazy auth = kotlin.LazyKt.lazy(FirebaseAuthProvider.INSTANCE);

  /** Supplies the default FirebaseAuth instance for the lazy holder. */
  public static final class FirebaseAuthProvider extends Lambda implements Function0 {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
      return firebaseAuth;
    }
  }

  /** Supplies the default FirebaseFirestore instance for the lazy holder. */
  public static final class FirestoreProvider extends Lambda implements Function0 {
    public static final FirestoreProvider instance = new FirestoreProvider();

    public FirestoreProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      // Unlike the auth provider, this adds no Kotlin non-null check.
      return FirebaseFirestore.getInstance();
    }
  }
}
