/*
 * Holds a lazily created FirebaseAuth: the auth field's provider calls FirebaseAuth.getInstance on
 * the first getValue and fails fast if it returns null.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class AuthHolder2 {
  public static final AuthHolder2 instance = null;
  /**
   * Kotlin's default lazy is synchronized, so the provider runs at most once and later reads
   * return the cached FirebaseAuth.
   */
  public static final Lazy auth = kotlin.LazyKt.lazy(AuthInstanceProvider.instance);

  /** Supplies the default FirebaseAuth instance for the lazy holder. */
  public static final class AuthInstanceProvider extends Lambda implements Function0 {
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
