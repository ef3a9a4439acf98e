/*
 * Holds a kotlin Lazy built from AuthLazyInitializer, so FirebaseAuth.getInstance is first called
 * when the value is first read.
 */
package app.tax;

import app.itemlist.CoroutineUtilsKt;
import kotlin.Lazy;

public final class FirebaseAuthHolder {
  public static final FirebaseAuthHolder INSTANCE = new FirebaseAuthHolder();

  public static final Lazy authLazy = CoroutineUtilsKt.lazy(AuthLazyInitializer.INSTANCE);
}
