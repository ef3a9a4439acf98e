/*
 * Saves a LineItem for the signed-in user at user_data/<uid>/lineitems/<lineItemId> as a
 * LineItemDto, and returns without a write when no user is signed in. The outcome goes to
 * LineItemsSuccess with kind 1 on success and to FailureLogger.LINE_ITEM_UPDATE on failure.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.billing.LineItem;
import app.dto.LineItemDto;
import app.itemlist.CoroutineUtilsKt;
import app.workers.callbacks.FailureLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import kotlin.Lazy;
import intrinsics.Preconditions;

public final class LineItemSaver {
  public static final LineItemSaver INSTANCE = null;

  /**
   * Null when no user is signed in; saveLineItem uses that to skip the write.
   */
  public static final String getCurrentUserId() {
    FirebaseUser user = ((FirebaseAuth) auth.getValue()).getCurrentUser();
    String uid = user == null ? null : user.getUid();
    return uid;
  }

  public final static void saveLineItem(LineItem lineItem) {
    String uid = getCurrentUserId();
    if (uid != null) {
      LineItemDto dto = new LineItemDto(lineItem);
      FirebaseFirestore instance2 = FirebaseFirestore.getInstance();
      CollectionReference lineItemCollection = instance2.collection("user_data").document(uid).collection("lineitems");
      // The line item's own id names the record, so saving the same line item again overwrites the
      // earlier copy.
      lineItemCollection.document(lineItem.lineItemId).set(dto).addOnSuccessListener(new LineItemsSuccess(lineItem, 1)).addOnFailureListener(FailureLogger.LINE_ITEM_UPDATE);
    }
  }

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
}
