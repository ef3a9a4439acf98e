/*
 * Holds computed figures for one document: item count, subtotal, tax rate and amount, line-item
 * and whole-amount discounts, deposit, total, paid amount, a paid flag and the balance, with every
 * numeric value an int. The main constructor checks the three strings with
 * Preconditions.checkNotNull and stores all fourteen values. A second constructor takes a bit
 * mask, substitutes defaults for selected values, and delegates to the main one; the no-argument
 * constructor calls that second constructor with every bit set. equals and hashCode cover all
 * fourteen fields.
 */
package app.billing;

import builders.StringBuilders;
import intrinsics.Preconditions;
import hashing.HashCombiner;

public final class DocumentSummary {
   public final String documentId;
   public final String documentNumber;
   public final int lineItemCount;
   /**
    * Nothing here checks that the figures agree with each other, for example that balance equals
    * totalAmount minus totalPaidAmount; they are stored as supplied.
    */
   public final int subTotal;
   /**
    * An int like the amounts, so any scaling of the rate is up to whoever fills it.
    */
   public final int taxRate;
   public final int taxAmount;
   public final int totalLineItemDiscount;
   public final int depositAmount;
   public final int totalAmountDiscount;
   public final String discountName;
   public final int totalAmount;
   public final int totalPaidAmount;
   /**
    * A stored flag, independent of balance within this class.
    */
   public final boolean isPaid;
   public final int balance;

   public DocumentSummary() {
      // 16383 is 2^14 - 1, which sets all fourteen bits from 1 to 8192. Every value therefore
      // takes its default, "" for the three strings, 0 for the ints and false for isPaid, and the
      // positional arguments are not used.
      this((String)null, (String)null, 0, 0, 0, 0, 0, 0, 0, (String)null, 0, 0, false, 0, 16383);
   }

   public DocumentSummary(String documentId, String documentNumber, int lineItemCount, int subTotal, int taxRate, int taxAmount, int totalLineItemDiscount, int depositAmount, int totalAmountDiscount, String discountName, int totalAmount, int totalPaidAmount, boolean isPaid, int balance) {
      super();
      Preconditions.checkNotNull(documentId, "documentId");
      Preconditions.checkNotNull(documentNumber, "documentNumber");
      Preconditions.checkNotNull(discountName, "discountName");
      this.documentId = documentId;
      this.documentNumber = documentNumber;
      this.lineItemCount = lineItemCount;
      this.subTotal = subTotal;
      this.taxRate = taxRate;
      this.taxAmount = taxAmount;
      this.totalLineItemDiscount = totalLineItemDiscount;
      this.depositAmount = depositAmount;
      this.totalAmountDiscount = totalAmountDiscount;
      this.discountName = discountName;
      this.totalAmount = totalAmount;
      this.totalPaidAmount = totalPaidAmount;
      this.isPaid = isPaid;
      this.balance = balance;
   }

   // Each value whose bit is set in mask gets its default; strings are null when their bit is not set
   public DocumentSummary(String documentId, String documentNumber, int lineItemCount, int subTotal, int taxRate, int taxAmount, int totalLineItemDiscount, int depositAmount, int totalAmountDiscount, String discountName, int totalAmount, int totalPaidAmount, boolean isPaid, int balance, int mask) {
      // Bits follow parameter order: 1 documentId, 2 documentNumber, 4 lineItemCount, 8 subTotal,
      // up through 512 discountName, 1024 totalAmount, 2048 totalPaidAmount, 4096 isPaid and 8192
      // balance. For example, mask 8715 (1 + 2 + 8 + 512 + 8192) gives "" for all three strings, 0
      // for subTotal and balance, and keeps the other numbers from the arguments.
      this((mask & 1) != 0 ? "" : null,
         (mask & 2) != 0 ? "" : null,
         (mask & 4) != 0 ? 0 : lineItemCount,
         (mask & 8) != 0 ? 0 : subTotal,
         (mask & 16) != 0 ? 0 : taxRate,
         (mask & 32) != 0 ? 0 : taxAmount,
         (mask & 64) != 0 ? 0 : totalLineItemDiscount,
         (mask & 128) != 0 ? 0 : depositAmount,
         (mask & 256) != 0 ? 0 : totalAmountDiscount,
         (mask & 512) != 0 ? "" : null,
         (mask & 1024) != 0 ? 0 : totalAmount,
         (mask & 2048) != 0 ? 0 : totalPaidAmount,
         (mask & 4096) != 0 ? false : isPaid,
         (mask & 8192) == 0 ? balance : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentSummary)) {
         return false;
      } else {
         DocumentSummary summary = (DocumentSummary)other;
         // Fields are compared in declaration order, strings through Preconditions.areEqual and
         // numbers and the flag through !=, returning false at the first difference.
         if (!Preconditions.areEqual(this.documentId, summary.documentId)) {
            return false;
         } else if (!Preconditions.areEqual(this.documentNumber, summary.documentNumber)) {
            return false;
         } else if (this.lineItemCount != summary.lineItemCount) {
            return false;
         } else if (this.subTotal != summary.subTotal) {
            return false;
         } else if (this.taxRate != summary.taxRate) {
            return false;
         } else if (this.taxAmount != summary.taxAmount) {
            return false;
         } else if (this.totalLineItemDiscount != summary.totalLineItemDiscount) {
            return false;
         } else if (this.depositAmount != summary.depositAmount) {
            return false;
         } else if (this.totalAmountDiscount != summary.totalAmountDiscount) {
            return false;
         } else if (!Preconditions.areEqual(this.discountName, summary.discountName)) {
            return false;
         } else if (this.totalAmount != summary.totalAmount) {
            return false;
         } else if (this.totalPaidAmount != summary.totalPaidAmount) {
            return false;
         } else if (this.isPaid != summary.isPaid) {
            return false;
         } else {
            // true is reached only once all fourteen fields, ending with balance, have matched.
            if (this.balance == summary.balance) {
               return true;
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // documentId seeds the hash and documentNumber is folded in; the int amounts are then added
      // one after another with multiplier 31, and overflow wraps.
      int hash = HashCombiner.combine(this.documentNumber, this.documentId.hashCode() * 31, 31);
      hash = ((((hash + this.lineItemCount) * 31 + this.subTotal) * 31 + this.taxRate) * 31 + this.taxAmount) * 31 + this.totalLineItemDiscount;
      hash = ((hash * 31 + this.depositAmount) * 31 + this.totalAmountDiscount) * 31;
      // discountName is the only string in the middle of the chain, folded in through
      // HashCombiner.combine.
      hash = HashCombiner.combine(this.discountName, hash, 31);
      hash = (hash + this.totalAmount) * 31 + this.totalPaidAmount;
      int shifted = hash * 31;
      // isPaid adds 1 when true and 0 when false, and balance is added last after one more
      // multiply.
      return (shifted + (this.isPaid ? 1 : 0)) * 31 + this.balance;
   }

   @Override
   public String toString() {
      // Prints all fourteen fields in declaration order as DocumentSummary(documentId=..., ...,
      // balance=...).
      return StringBuilders.of("DocumentSummary(documentId=").append(this.documentId).append(", documentNumber=").append(this.documentNumber).append(", lineItemCount=").append(this.lineItemCount).append(", subTotal=").append(this.subTotal).append(", taxRate=").append(this.taxRate).append(", taxAmount=").append(this.taxAmount).append(", totalLineItemDiscount=").append(this.totalLineItemDiscount).append(", depositAmount=").append(this.depositAmount).append(", totalAmountDiscount=").append(this.totalAmountDiscount).append(", discountName=").append(this.discountName).append(", totalAmount=").append(this.totalAmount).append(", totalPaidAmount=").append(this.totalPaidAmount).append(", isPaid=").append(this.isPaid).append(", balance=").append(this.balance).append(')').toString();
   }
}
