package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import ci.a_2;

import di.j_2;

import uh.e_2;

public final class AuthHolder2 {
  public static final AuthHolder2 instance = null;
  /**
   * Same lazy pattern as FirebaseServices.auth; both resolve to the same default FirebaseAuth
   * instance.
   */
  public static final e_2 auth = zf.h_2.m(AuthInstanceProvider.instance);

  /** Supplies the default FirebaseAuth instance for the lazy holder. */
  public static final class AuthInstanceProvider extends j_2 implements a_2 {
    public static final AuthInstanceProvider instance = new AuthInstanceProvider();

    public AuthInstanceProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
      return firebaseAuth;
    }
  }
}
