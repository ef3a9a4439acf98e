/*
 * Writes a Discount to user_data/<uid>/discounts for the signed-in user and returns the id the
 * record is stored under. A blank id is replaced by a fresh Firestore document id, and the
 * discount is rebuilt with that id, wrapped in a DiscountDto and set at that path. No listener is
 * attached to the write, so its result is not reported back.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.domain.model.enums.DiscountType;

import app.billing.Discount;
import app.dto.DiscountDto;
import app.itemlist.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import kotlin.Lazy;
import intrinsics.Preconditions;

public final class DiscountSaver {
  public static final DiscountSaver INSTANCE = null;

  // Stores the discount, generating a document id when it has none, and returns the id used.
  public final static String saveDiscount(Discount discount) {
    Preconditions.checkNotNullParameter(discount, "discount");
    String id = discount.id;
    FirebaseUser user = ((FirebaseAuth) auth.getValue()).getCurrentUser();
    String uid = user == null ? null : user.getUid();
    if (uid != null) {
      Preconditions.checkNotNullParameter(uid, "uid");
      CollectionReference discountsRef = FirebaseFirestore.getInstance().collection("user_data").document(uid).collection("discounts");
      // This covers empty and whitespace-only ids. Calling document() with no argument only makes
      // a reference with a new random id, and nothing is written at this step.
      if (kotlin.text.StringsKt.isBlank(id)) {
        id = discountsRef.document().getId();
        Preconditions.checkNotNullExpressionValue(id, "documentRef.id");
      }
      String name = discount.name;
      DiscountType discountType = discount.discountType;
      int discountValue = discount.discountValue;
      boolean archived = discount.archived;
      Preconditions.checkNotNullParameter(id, "id");
      Preconditions.checkNotNullParameter(name, "name");
      Preconditions.checkNotNullParameter(discountType, "type");
      // The copy carries the chosen id, so the stored record and the returned id match; the
      // passed-in discount object keeps its old id.
      Discount copy = new Discount(id, name, discountType, discountValue, archived);
      DiscountDto dto = new DiscountDto(copy);
      discountsRef.document(id).set(dto);
    }
    // With no signed-in user nothing is written, and this is the discount's own id, possibly
    // blank, since no new id is made in that case.
    return id;
  }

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
