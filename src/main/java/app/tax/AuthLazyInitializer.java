/*
 * Function that takes no arguments and returns the default FirebaseAuth instance.
 * FirebaseAuthHolder uses its single shared instance to initialise a lazy value.
 */
package app.tax;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import intrinsics.Preconditions;

public final class AuthLazyInitializer extends Lambda implements Function0 {
  public static final AuthLazyInitializer INSTANCE = new AuthLazyInitializer();

  public AuthLazyInitializer() {
    // Arity 0 matches Function0's zero-parameter invoke.
    super(0);
  }

  @Override
  public final FirebaseAuth invoke() {
    FirebaseAuth instance = FirebaseAuth.getInstance();
    Preconditions.checkNotNullExpressionValue(instance, "getInstance()");
    return instance;
  }
}
