package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import ci.a_2;

import di.j_2;

import uh.e_2;

public final class FirebaseServices {
  /**
   * Always null; the class is only used through its static fields.
   */
  public static final FirebaseServices instance = null;
  /**
   * Each holder wraps its provider in a lazily evaluated value, so the Firebase instance is first
   * fetched on the first read, not when this class loads.
   */
  public static final e_2 firestore = zf.h_2.m(FirestoreProvider.instance);
  public static final e_2 auth = zf.h_2.m(FirebaseAuthProvider.INSTANCE);

  /** Supplies the default FirebaseAuth instance for the lazy holder. */
  public static final class FirebaseAuthProvider extends j_2 implements a_2 {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
      // Checks the platform call did not return null before handing it out; the message names the
      // call that failed.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
      return firebaseAuth;
    }
  }

  /** Supplies the default FirebaseFirestore instance for the lazy holder. */
  public static final class FirestoreProvider extends j_2 implements a_2 {
    public static final FirestoreProvider instance = new FirestoreProvider();

    public FirestoreProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      // Returned without a null check, unlike the auth provider.
      return FirebaseFirestore.getInstance();
    }
  }
}
