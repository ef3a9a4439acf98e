/*
 * Records one deposit against a document: the document id, a DepositType, an int value and a
 * creation time. The id and type pass Preconditions.checkNotNull. createdAt is the only field that
 * can be reassigned, and it still takes part in equals and hashCode.
 */
package app.billing;

import builders.StringBuilders;
import intrinsics.Preconditions;
import com.ixdenor.contractor.domain.model.enums.DepositType;

public final class Deposit {
   public final String documentId;
   public final DepositType depositType;
   public final int depositValue;
   public long createdAt;

   public Deposit(String documentId, DepositType type, int depositValue, long createdAt) {
      super();
      Preconditions.checkNotNull(documentId, "documentId");
      Preconditions.checkNotNull(type, "type");
      this.documentId = documentId;
      this.depositType = type;
      this.depositValue = depositValue;
      this.createdAt = createdAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Deposit)) {
         return false;
      } else {
         Deposit deposit = (Deposit)other;
         if (!Preconditions.areEqual(this.documentId, deposit.documentId)) {
            return false;
         } else if (this.depositType != deposit.depositType) {
            return false;
         } else if (this.depositValue != deposit.depositValue) {
            return false;
         } else {
            // Deposits with the same id, type and value but different createdAt are unequal.
            return this.createdAt == deposit.createdAt;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.documentId.hashCode() * 31;
      int typeHash = this.depositType.hashCode();
      long time = this.createdAt;
      // The parts are combined in order with multiplier 31: documentId, the type's own hashCode,
      // depositValue, and the folded createdAt (its high 32 bits XORed into its low ones).
      return ((typeHash + hash) * 31 + this.depositValue) * 31 + (int)(time ^ time >>> 32);
   }

   @Override
   public String toString() {
      return StringBuilders.of("Deposit(documentId=").append(this.documentId).append(", type=").append(this.depositType).append(", depositValue=").append(this.depositValue).append(", createdAt=").append(this.createdAt).append(')').toString();
   }
}
