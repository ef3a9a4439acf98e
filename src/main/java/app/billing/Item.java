/*
 * Holds one item with its price, quantity, unit, tax flag and type as a value object whose
 * equality and hash are built from every stored field. The constructor checks each reference
 * argument for null through Preconditions before it assigns the fields. equals and hashCode cover
 * all eleven fields, so two items match only when identifiers, text, numbers, flag, type and both
 * timestamps all agree. id, createdAt and modifiedAt are not final and can be reassigned after
 * construction, while the other fields are fixed.
 */
package app.billing;

import com.ixdenor.contractor.domain.model.enums.ItemType;
import intrinsics.Preconditions;

/**
 * Represent an item with its price, quantity and unit.
 */
public final class Item {

  public String id;

  public final String uid;

  public final String name;

  public final String description;

  /**
   * Stored exactly as passed; nothing in this class bounds it, so zero or negative prices are
   * accepted.
   */
  public final int price;

  public final int quantity;

  public final String unit;

  public final boolean taxable;

  public final ItemType itemType;

  public long createdAt;

  public long modifiedAt;

  public Item(
      String id,
      String uid,
      String name,
      String description,
      int price,
      int quantity,
      String unit,
      boolean taxable,
      ItemType itemType,
      long createdAt,
      long modifiedAt) {
        // Only the six reference arguments are checked; price, quantity, taxable and the two
        // timestamps are primitives and cannot be null.
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(uid, "uid");
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(description, "description");
        Preconditions.checkNotNullParameter(unit, "unit");
        Preconditions.checkNotNullParameter(itemType, "itemType");
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.description = description;
        this.price = price;
        this.quantity = quantity;
        this.unit = unit;
        this.taxable = taxable;
        this.itemType = itemType;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Item)) return false;

    Item that = (Item) other;

    if (!Preconditions.areEqual(this.id, that.id)) return false;
    if (!Preconditions.areEqual(this.uid, that.uid)) return false;
    if (!Preconditions.areEqual(this.name, that.name)) return false;
    if (!Preconditions.areEqual(this.description, that.description)) return false;
    if (this.price != that.price) return false;
    if (this.quantity != that.quantity) return false;
    if (!Preconditions.areEqual(this.unit, that.unit)) return false;
    if (this.taxable != that.taxable) return false;
    // itemType is compared with != (reference identity), not through areEqual like the strings.
    if (this.itemType != that.itemType) return false;
    if (this.createdAt != that.createdAt) return false;
    if (this.modifiedAt != that.modifiedAt) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with the usual multiply-by-31 step. Because id,
    // createdAt and modifiedAt are included and can be reassigned, changing them after an Item is
    // stored as a hash key changes its hash.
    int result = this.id.hashCode();
    result = 31 * result + uid.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + price;
    result = 31 * result + quantity;
    result = 31 * result + unit.hashCode();
    result = 31 * result + (taxable ? 1 : 0);
    result = 31 * result + itemType.hashCode();
    // Folds the 64-bit value into 32 bits by XORing its high half into its low half. For example,
    // 0x1_0000_0002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
    result = 31 * result + (int) (modifiedAt ^ (modifiedAt >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Prints only name, description and price, so two unequal items can produce the same text.
    return "Item(name = " +
      this.name +
      ", description = " +
      this.description +
      ", price = " +
      this.price +
      " )";
  }
}
