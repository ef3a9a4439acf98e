/*
 * Holds one line of a document, tying an item's copied name, price, quantity, unit, tax flag and
 * type to a line id, document id and discount id. The constructor checks all nine reference
 * arguments for null. copy builds a new line by choosing each of the fourteen fields either from
 * an existing line or from its arguments under a bit mask, and then checks the chosen values the
 * same way. equals and hashCode use all fourteen fields and toString prints every one of them.
 * timeAddedToCart and modifiedAt are the only fields that can be reassigned after construction.
 */
package app.billing;

import com.ixdenor.contractor.domain.model.enums.ItemType;
import intrinsics.Preconditions;

/**
 * A line item of a document, with its price, quantity and discount.
 */
public final class LineItem {

  public final String lineItemId;

  public final String itemId;

  public final String documentId;

  public final String uid;

  public final String name;

  public final String description;

  public final int price;

  public final int quantity;

  public final String unit;

  public final boolean taxable;

  public final ItemType itemType;

  /**
   * Checked for null like the other strings, so a line must always carry some discount id string.
   */
  public final String discountId;

  /**
   * Not final, so it can be changed in place; it still takes part in equals and hashCode, as
   * modifiedAt does.
   */
  public long timeAddedToCart;

  public long modifiedAt;

  public LineItem(
      String lineItemId,
      String itemId,
      String documentId,
      String uid,
      String name,
      String description,
      int price,
      int quantity,
      String unit,
      boolean taxable,
      ItemType itemType,
      String discountId,
      long timeAddedToCart,
      long modifiedAt) {
    // Nine reference arguments are checked; price, quantity, taxable and both times are
    // primitives.
    Preconditions.checkNotNullParameter(lineItemId, "lineItemId");
    Preconditions.checkNotNullParameter(itemId, "itemId");
    Preconditions.checkNotNullParameter(documentId, "documentId");
    Preconditions.checkNotNullParameter(uid, "uid");
    Preconditions.checkNotNullParameter(name, "name");
    Preconditions.checkNotNullParameter(description, "description");
    Preconditions.checkNotNullParameter(unit, "unit");
    Preconditions.checkNotNullParameter(itemType, "itemType");
    Preconditions.checkNotNullParameter(discountId, "discountId");
    this.lineItemId = lineItemId;
    this.itemId = itemId;
    this.documentId = documentId;
    this.uid = uid;
    this.name = name;
    this.description = description;
    this.price = price;
    this.quantity = quantity;
    this.unit = unit;
    this.taxable = taxable;
    this.itemType = itemType;
    this.discountId = discountId;
    this.timeAddedToCart = timeAddedToCart;
    this.modifiedAt = modifiedAt;
  }

  /**
   * Copies [original]; a set bit in [mask] takes that field from [original], an unset bit the
   * argument.
   */
  public static LineItem copy(
    LineItem original,
    String lineItemId,
    String itemId,
    String documentId,
    String uid,
    String name,
    String description,
    int price,
    int quantity,
    String unit,
    boolean taxable,
    ItemType itemType,
    String discountId,
    long timeAddedToCart,
    long modifiedAt,
    int mask) {
    // Each mask bit is a power of two in field order, from 1 for lineItemId up to 8192 for
    // modifiedAt; bits above 8192 are ignored. Example: mask 8320 (128 + 8192) keeps quantity and
    // modifiedAt from original and takes the other twelve fields from the arguments.
    String lineItemId2;
    int quantity2;

    // original is read only in the branches whose bit is set, so with mask 0 it is never
    // dereferenced.
    if ((mask & 1) != 0) {
      lineItemId2 = original.lineItemId;
    } else {
      lineItemId2 = lineItemId;
    }

    String itemId2;

    if ((mask & 2) != 0) {
      itemId2 = original.itemId;
    } else {
      itemId2 = itemId;
    }

    String documentId2;

    if ((mask & 4) != 0) {
      documentId2 = original.documentId;
    } else {
      documentId2 = documentId;
    }

    String uid2;

    if ((mask & 8) != 0) {
      uid2 = original.uid;
    } else {
      uid2 = uid;
    }

    String name2;

    if ((mask & 16) != 0) {
      name2 = original.name;
    } else {
      name2 = name;
    }

    String description2;

    if ((mask & 32) != 0) {
      description2 = original.description;
    } else {
      description2 = description;
    }

    int price2;

    // price and quantity are primitives, so picking them from the arguments never trips a null
    // check.
    if ((mask & 64) != 0) {
      price2 = original.price;
    } else {
      price2 = price;
    }

    if ((mask & 128) != 0) {
      quantity2 = original.quantity;
    } else {
      quantity2 = quantity;
    }

    String unit2;

    if ((mask & 256) != 0) {
      unit2 = original.unit;
    } else {
      unit2 = unit;
    }

    boolean taxable2;

    if ((mask & 512) != 0) {
      taxable2 = original.taxable;
    } else {
      taxable2 = taxable;
    }

    ItemType itemType2;

    if ((mask & 1024) != 0) {
      itemType2 = original.itemType;
    } else {
      itemType2 = itemType;
    }

    String discountId2;

    if ((mask & 2048) != 0) {
      discountId2 = original.discountId;
    } else {
      discountId2 = discountId;
    }

    long timeAddedToCart2;

    if ((mask & 4096) != 0) {
      timeAddedToCart2 = original.timeAddedToCart;
    } else {
      timeAddedToCart2 = timeAddedToCart;
    }

    long modifiedAt2;

    if ((mask & 8192) != 0) {
      modifiedAt2 = original.modifiedAt;
    } else {
      modifiedAt2 = modifiedAt;
    }

    // The checks run on the chosen values, so a null argument is accepted when its bit takes that
    // field from original instead; the constructor then repeats the same checks.
    Preconditions.checkNotNullParameter(lineItemId2, "lineItemId");
    Preconditions.checkNotNullParameter(itemId2, "itemId");
    Preconditions.checkNotNullParameter(documentId2, "documentId");
    Preconditions.checkNotNullParameter(uid2, "uid");
    Preconditions.checkNotNullParameter(name2, "name");
    Preconditions.checkNotNullParameter(description2, "description");
    Preconditions.checkNotNullParameter(unit2, "unit");
    Preconditions.checkNotNullParameter(itemType2, "itemType");
    Preconditions.checkNotNullParameter(discountId2, "discountId");

    // Always returns a new instance; original is only read, never changed.
    return new LineItem(
      lineItemId2,
      itemId2,
      documentId2,
      uid2,
      name2,
      description2,
      price2,
      quantity2,
      unit2,
      taxable2,
      itemType2,
      discountId2,
      timeAddedToCart2,
      modifiedAt2);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LineItem)) return false;

    LineItem that = (LineItem) other;

    // Compares fields in declaration order and returns false at the first difference; strings go
    // through areEqual, primitives and itemType through != on the raw values.
    if (!Preconditions.areEqual(this.lineItemId, that.lineItemId)) return false;
    if (!Preconditions.areEqual(this.itemId, that.itemId)) return false;
    if (!Preconditions.areEqual(this.documentId, that.documentId)) return false;
    if (!Preconditions.areEqual(this.uid, that.uid)) return false;
    if (!Preconditions.areEqual(this.name, that.name)) return false;
    if (!Preconditions.areEqual(this.description, that.description)) return false;
    if (this.price != that.price) return false;
    if (this.quantity != that.quantity) return false;
    if (!Preconditions.areEqual(this.unit, that.unit)) return false;
    if (this.taxable != that.taxable) return false;
    if (this.itemType != that.itemType) return false;
    if (!Preconditions.areEqual(this.discountId, that.discountId)) return false;
    if (this.timeAddedToCart != that.timeAddedToCart) return false;
    if (this.modifiedAt != that.modifiedAt) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines all fourteen fields with the multiply-by-31 step, matching the fields equals
    // compares, so equal lines always hash alike.
    int result = this.lineItemId.hashCode();
    result = 31 * result + this.itemId.hashCode();
    result = 31 * result + this.documentId.hashCode();
    result = 31 * result + this.uid.hashCode();
    result = 31 * result + this.name.hashCode();
    result = 31 * result + this.description.hashCode();
    result = 31 * result + this.price;
    result = 31 * result + this.quantity;
    result = 31 * result + this.unit.hashCode();
    result = 31 * result + (this.taxable ? 1 : 0);
    result = 31 * result + this.itemType.hashCode();
    result = 31 * result + this.discountId.hashCode();
    // Long.hashCode folds the high 32 bits into the low 32 by XOR, the same result the explicit
    // shift and cast give in the other classes here.
    result = 31 * result + Long.hashCode(this.timeAddedToCart);
    result = 31 * result + Long.hashCode(this.modifiedAt);
    return result;
  }

  @Override
  public String toString() {
    // Prints every field by name, in declaration order, so two lines with the same text are equal
    // field by field.
    return "LineItem(lineItemId=" +
      this.lineItemId +
      ", " +
      "itemId=" +
      this.itemId +
      ", " +
      "documentId=" +
      this.documentId +
      ", " +
      "uid=" +
      this.uid +
      ", " +
      "name=" +
      this.name +
      ", " +
      "description=" +
      this.description +
      ", " +
      "price=" +
      this.price +
      ", " +
      "quantity=" +
      this.quantity +
      ", " +
      "unit=" +
      this.unit +
      ", " +
      "taxable=" +
      this.taxable +
      ", " +
      "itemType=" +
      this.itemType +
      ", " +
      "discountId=" +
      this.discountId +
      ", " +
      "timeAddedToCart=" +
      this.timeAddedToCart +
      ", " +
      "modifiedAt=" +
      this.modifiedAt +
      ')';
  }
}
