/*
 * Holds a FirebaseAuth behind a Lazy. The auth field wraps AuthInstanceFactory, whose invoke calls
 * FirebaseAuth.getInstance and checks the result for null, so the instance is obtained only when
 * auth's value is asked for. INSTANCE is null, so only the static members are usable.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import app.itemlist.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import intrinsics.Preconditions;

public final class AuthHolder {
  public static final AuthHolder INSTANCE = null;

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
