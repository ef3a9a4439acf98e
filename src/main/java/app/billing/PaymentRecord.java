/*
 * Holds one payment made against a document: an id, the document id, a payment method, a
 * BigDecimal amount, a date and a note. The full constructor checks the four strings and the
 * amount for null; the no-arg constructor builds a blank record stamped with the current time.
 * equals and hashCode cover all six fields, toString prints them, and the get methods at the end
 * return the same values as the public fields.
 */
package app.billing;

import java.math.BigDecimal;
import intrinsics.Preconditions;

/**
 * A payment recorded on a document.
 *
 * @property [paymentDate] this is in milliseconds
 * @property [note] text note of the payment.
 */
public final class PaymentRecord {

  public final String id;

  public final String documentId;

  public final String paymentMethod;

  /**
   * A BigDecimal rather than an int as in the item classes; its scale takes part in hashCode.
   */
  public final BigDecimal paidAmount;

  public final long paymentDate;

  public final String note;

  public PaymentRecord(
      String id,
      String documentId,
      String paymentMethod,
      BigDecimal paidAmount,
      long paymentDate,
      String note) {
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(documentId, "documentId");
        Preconditions.checkNotNullParameter(paymentMethod, "paymentMethod");
        // Checked along with the strings; paymentDate is a primitive and needs no check.
        Preconditions.checkNotNullParameter(paidAmount, "paidAmount");
        Preconditions.checkNotNullParameter(note, "note");
        this.id = id;
        this.documentId = documentId;
        this.paymentMethod = paymentMethod;
        this.paidAmount = paidAmount;
        this.paymentDate = paymentDate;
        this.note = note;
    }

    /**
     * Produces empty strings, BigDecimal.ZERO and the current time, so two such records created in
     * different milliseconds are unequal because their paymentDate values differ.
     */
    public PaymentRecord() {
        this("", "", "", BigDecimal.ZERO, System.currentTimeMillis(), "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentRecord)) return false;

        PaymentRecord that = (PaymentRecord) other;

        // Compares fields in declaration order and returns false at the first difference.
        if (!Preconditions.areEqual(this.id, that.id)) return false;
        if (!Preconditions.areEqual(this.documentId, that.documentId)) return false;
        if (!Preconditions.areEqual(this.paymentMethod, that.paymentMethod)) return false;
        if (!Preconditions.areEqual(this.paidAmount, that.paidAmount)) return false;
        if (this.paymentDate != that.paymentDate) return false;
        if (!Preconditions.areEqual(this.note, that.note)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.documentId.hashCode();
        result = 31 * result + this.paymentMethod.hashCode();
        // BigDecimal.hashCode depends on scale, so amounts such as 1.0 and 1.00 hash differently.
        result = 31 * result + this.paidAmount.hashCode();
        // Folds the 64-bit date by XORing its high half into its low half; for 0x1_0000_0005 this
        // gives 1 ^ 5 = 4.
        result = 31 * result + (int) (this.paymentDate ^ (this.paymentDate >>> 32));
        result = 31 * result + this.note.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints all six fields; the amount appears as BigDecimal's own text form.
        return "PaymentRecord(id=" +
                this.id +
                ", documentId=" +
                this.documentId +
                ", paymentMethod=" +
                this.paymentMethod +
                ", paidAmount=" +
                this.paidAmount +
                ", paymentDate=" +
                this.paymentDate +
                ", note=" +
                this.note +
                ')';
    }

   // Getters of the Kotlin class this was, as the Room DAO implementation reads them.
   public final String getId() {
      return this.id;
   }

   public final String getDocumentId() {
      return this.documentId;
   }

   public final String getPaymentMethod() {
      return this.paymentMethod;
   }

   public final BigDecimal getPaidAmount() {
      // Returns the field's reference itself, the same object equals and hashCode use.
      return this.paidAmount;
   }

   public final long getPaymentDate() {
      return this.paymentDate;
   }

   public final String getNote() {
      return this.note;
   }
}
