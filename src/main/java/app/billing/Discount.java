/*
 * Describes a named discount with a DiscountType, an int value and an archived flag, all fixed at
 * construction. The id, name and type pass Preconditions.checkNotNull. equals, hashCode and
 * toString each cover all five fields in declaration order.
 */
package app.billing;

import builders.StringBuilders;
import intrinsics.Preconditions;
import com.ixdenor.contractor.domain.model.enums.DiscountType;
import hashing.HashCombiner;

public final class Discount {
   public final String id;
   public final String name;
   public final DiscountType discountType;
   /**
    * Stored as given, with no range or sign check; nothing in this class relates the value to
    * discountType.
    */
   public final int discountValue;
   public final boolean archived;

   public Discount(String id, String name, DiscountType type, int discountValue, boolean archived) {
      super();
      Preconditions.checkNotNull(id, "id");
      Preconditions.checkNotNull(name, "name");
      Preconditions.checkNotNull(type, "type");
      this.id = id;
      this.name = name;
      this.discountType = type;
      this.discountValue = discountValue;
      this.archived = archived;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Discount)) {
         return false;
      } else {
         Discount discount = (Discount)other;
         if (!Preconditions.areEqual(this.id, discount.id)) {
            return false;
         } else if (!Preconditions.areEqual(this.name, discount.name)) {
            return false;
         } else if (this.discountType != discount.discountType) {
            return false;
         } else if (this.discountValue != discount.discountValue) {
            return false;
         } else {
            boolean equal;
            // An archived discount and an active one that are otherwise identical are unequal.
            if (this.archived == discount.archived) {
               equal = true;
            } else {
               equal = false;
            }

            return equal;
         }
      }
   }

   @Override
   public int hashCode() {
      // The id seeds the hash, name is folded in through HashCombiner.combine, the type's hashCode
      // is added, and discountValue is folded in on the next line, each step with multiplier 31.
      int hash = HashCombiner.combine(this.name, this.id.hashCode() * 31, 31) + this.discountType.hashCode();
      hash = (hash * 31 + this.discountValue) * 31;
      // archived adds 1 when true and 0 when false after the last multiply, so two discounts
      // differing only in that flag have hashes exactly 1 apart.
      return hash + (this.archived ? 1 : 0);
   }

   @Override
   public String toString() {
      return StringBuilders.of("Discount(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.discountType).append(", discountValue=").append(this.discountValue).append(", archived=").append(this.archived).append(')').toString();
   }
}
