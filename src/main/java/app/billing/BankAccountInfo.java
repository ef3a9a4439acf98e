/*
 * Holds one set of bank details for a document as an immutable value whose equality covers all
 * seven fields. The constructor passes each of the five string arguments to
 * Preconditions.checkNotNull with its own name before any field is assigned. The two int numbers
 * are stored as given. equals, hashCode and toString each read every field, so two instances built
 * from the same details compare equal and hash alike.
 */
package app.billing;

import builders.StringBuilders;
import intrinsics.Preconditions;
import hashing.HashCombiner;
import text.ToStrings;

public final class BankAccountInfo {
   public final String documentId;
   public final String accountHolder;
   public final String bankName;
   /**
    * Both numbers are plain ints, so leading zeros in the source digits are not kept, and a value
    * above 2147483647 cannot be held.
    */
   public final int routingNumber;
   public final int accountNumber;
   public final String iban;
   public final String swift;

   public BankAccountInfo(String documentId, String accountHolder, String bankName, int routingNumber, int accountNumber, String iban, String swift) {
      super();
      Preconditions.checkNotNull(documentId, "documentId");
      Preconditions.checkNotNull(accountHolder, "accountHolder");
      Preconditions.checkNotNull(bankName, "bankName");
      Preconditions.checkNotNull(iban, "iban");
      Preconditions.checkNotNull(swift, "swift");
      this.documentId = documentId;
      this.accountHolder = accountHolder;
      this.bankName = bankName;
      this.routingNumber = routingNumber;
      this.accountNumber = accountNumber;
      this.iban = iban;
      this.swift = swift;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BankAccountInfo)) {
         return false;
      } else {
         BankAccountInfo info = (BankAccountInfo)other;
         // Fields are compared in declaration order and the first mismatch returns false; strings
         // go through Preconditions.areEqual, the two ints through !=.
         if (!Preconditions.areEqual(this.documentId, info.documentId)) {
            return false;
         } else if (!Preconditions.areEqual(this.accountHolder, info.accountHolder)) {
            return false;
         } else if (!Preconditions.areEqual(this.bankName, info.bankName)) {
            return false;
         } else if (this.routingNumber != info.routingNumber) {
            return false;
         } else if (this.accountNumber != info.accountNumber) {
            return false;
         } else if (!Preconditions.areEqual(this.iban, info.iban)) {
            return false;
         } else {
            return Preconditions.areEqual(this.swift, info.swift);
         }
      }
   }

   @Override
   public int hashCode() {
      // The fold runs in declaration order with multiplier 31: documentId, accountHolder,
      // bankName, routingNumber, accountNumber, and then iban on the next line. Swapping two
      // values therefore changes the hash, and overflow simply wraps.
      int hash = ((HashCombiner.combine(this.bankName, HashCombiner.combine(this.accountHolder, this.documentId.hashCode() * 31, 31), 31) + this.routingNumber) * 31 + this.accountNumber) * 31;
      hash = HashCombiner.combine(this.iban, hash, 31);
      // swift is added last, with no further multiply.
      return this.swift.hashCode() + hash;
   }

   @Override
   public String toString() {
      // The full account number and IBAN appear in this text; the swift value and the closing
      // parenthesis are handed to ToStrings.appendAndClose along with the builder.
      return ToStrings.appendAndClose(StringBuilders.of("BankAccountInfo(documentId=").append(this.documentId).append(", accountHolder=").append(this.accountHolder).append(", bankName=").append(this.bankName).append(", routingNumber=").append(this.routingNumber).append(", accountNumber=").append(this.accountNumber).append(", iban=").append(this.iban).append(", swift="), this.swift, ')');
   }
}
