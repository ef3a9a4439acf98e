/*
 * Holds a document's payment schedule as ten parallel slots, each pairing nameN with valueN, plus
 * a deposit type and a creation time. The constructor checks the document id, all ten names and
 * the type for null, while the ten int values accept any number. hasValues reports whether any
 * slot carries a positive value. equals, hashCode and toString walk all twenty-three fields, and
 * the get methods at the end return the same values as the public fields.
 */
package app.billing;

import com.ixdenor.contractor.domain.model.enums.DepositType;
import intrinsics.Preconditions;

/**
 * The payment schedule of a document, made of up to ten named values.
 *
 * @property documentId document that uses this payment schedule
 * @property name1 name of the first value
 * @property value1 the first value
 * @property type is the deposit type value
 * @property createdAt records creation date
 */
public final class PaymentSchedule {

  public final String documentId;

  /**
   * All ten name slots must be non-null strings even when a slot is unused, since each one is
   * checked in the constructor and dereferenced in hashCode.
   */
  public final String name1;

  public final String name2;

  public final String name3;

  public final String name4;

  public final String name5;

  public final String name6;

  public final String name7;

  public final String name8;

  public final String name9;

  public final String name10;

  /**
   * Plain ints with no range check; only values above zero count for hasValues, so zero and
   * negative slots read as unset there.
   */
  public final int value1;

  public final int value2;

  public final int value3;

  public final int value4;

  public final int value5;

  public final int value6;

  public final int value7;

  public final int value8;

  public final int value9;

  public final int value10;

  /**
   * Checked for null in the constructor and compared by reference identity in equals.
   */
  public final DepositType type;

  /**
   * The only non-final field; reassigning it changes both equals and the hash code.
   */
  public long createdAt;

  public PaymentSchedule(
    String documentId,
    String name1,
    String name2,
    String name3,
    String name4,
    String name5,
    String name6,
    String name7,
    String name8,
    String name9,
    String name10,
    int value1,
    int value2,
    int value3,
    int value4,
    int value5,
    int value6,
    int value7,
    int value8,
    int value9,
    int value10,
    DepositType type,
    long createdAt) {
    // Only the document id, ten names and type are checked; the ten values are primitives.
    Preconditions.checkNotNullParameter(documentId, "documentId");
    Preconditions.checkNotNullParameter(name1, "name1");
    Preconditions.checkNotNullParameter(name2, "name2");
    Preconditions.checkNotNullParameter(name3, "name3");
    Preconditions.checkNotNullParameter(name4, "name4");
    Preconditions.checkNotNullParameter(name5, "name5");
    Preconditions.checkNotNullParameter(name6, "name6");
    Preconditions.checkNotNullParameter(name7, "name7");
    Preconditions.checkNotNullParameter(name8, "name8");
    Preconditions.checkNotNullParameter(name9, "name9");
    Preconditions.checkNotNullParameter(name10, "name10");
    Preconditions.checkNotNullParameter(type, "type");
    // Assignments follow the argument order exactly: names first, then values, then type and
    // createdAt.
    this.documentId = documentId;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.name8 = name8;
    this.name9 = name9;
    this.name10 = name10;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.value10 = value10;
    this.type = type;
    this.createdAt = createdAt;
  }

  /**
   * Returns true as soon as one of the ten values is above zero. Example: every value 0 except
   * value3 = -5 gives false, while value7 = 1 alone gives true.
   */
  public final boolean hasValues() {
    // The || chain short-circuits, so slots after the first positive value are not read.
    return this.value1 > 0 ||
      this.value2 > 0 ||
      this.value3 > 0 ||
      this.value4 > 0 ||
      this.value5 > 0 ||
      this.value6 > 0 ||
      this.value7 > 0 ||
      this.value8 > 0 ||
      this.value9 > 0 ||
      this.value10 > 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PaymentSchedule)) return false;

    PaymentSchedule that = (PaymentSchedule) other;

    // Compares the document id, then the names, values, type and createdAt, returning false at the
    // first difference.
    if (!Preconditions.areEqual(this.documentId, that.documentId)) return false;
    if (!Preconditions.areEqual(this.name1, that.name1)) return false;
    if (!Preconditions.areEqual(this.name2, that.name2)) return false;
    if (!Preconditions.areEqual(this.name3, that.name3)) return false;
    if (!Preconditions.areEqual(this.name4, that.name4)) return false;
    if (!Preconditions.areEqual(this.name5, that.name5)) return false;
    if (!Preconditions.areEqual(this.name6, that.name6)) return false;
    if (!Preconditions.areEqual(this.name7, that.name7)) return false;
    if (!Preconditions.areEqual(this.name8, that.name8)) return false;
    if (!Preconditions.areEqual(this.name9, that.name9)) return false;
    if (!Preconditions.areEqual(this.name10, that.name10)) return false;
    // Values are compared directly, so a slot holding 0 and one holding a negative number count as
    // different.
    if (this.value1 != that.value1) return false;
    if (this.value2 != that.value2) return false;
    if (this.value3 != that.value3) return false;
    if (this.value4 != that.value4) return false;
    if (this.value5 != that.value5) return false;
    if (this.value6 != that.value6) return false;
    if (this.value7 != that.value7) return false;
    if (this.value8 != that.value8) return false;
    if (this.value9 != that.value9) return false;
    if (this.value10 != that.value10) return false;
    if (this.type != that.type) return false;
    if (this.createdAt != that.createdAt) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines all twenty-three fields with the multiply-by-31 step in the same order equals uses;
    // int arithmetic wraps on overflow, which is fine for a hash.
    int result = this.documentId.hashCode();
    result = 31 * result + this.name1.hashCode();
    result = 31 * result + this.name2.hashCode();
    result = 31 * result + this.name3.hashCode();
    result = 31 * result + this.name4.hashCode();
    result = 31 * result + this.name5.hashCode();
    result = 31 * result + this.name6.hashCode();
    result = 31 * result + this.name7.hashCode();
    result = 31 * result + this.name8.hashCode();
    result = 31 * result + this.name9.hashCode();
    result = 31 * result + this.name10.hashCode();
    // Values are added without transformation, so negative values simply lower the running sum
    // before the next multiply.
    result = 31 * result + this.value1;
    result = 31 * result + this.value2;
    result = 31 * result + this.value3;
    result = 31 * result + this.value4;
    result = 31 * result + this.value5;
    result = 31 * result + this.value6;
    result = 31 * result + this.value7;
    result = 31 * result + this.value8;
    result = 31 * result + this.value9;
    result = 31 * result + this.value10;
    // type is dereferenced here, which relies on the constructor's null check.
    result = 31 * result + this.type.hashCode();
    // Long.hashCode XORs the high 32 bits of createdAt into its low 32 bits.
    result = 31 * result + Long.hashCode(this.createdAt);
    return result;
  }

  @Override
  public String toString() {
    // Prints every slot, including unused ones, followed by type and createdAt.
    return "PaymentSchedule(" +
      "documentId=" +
      this.documentId +
      ", " +
      "name1=" +
      this.name1 +
      ", " +
      "name2=" +
      this.name2 +
      ", " +
      "name3=" +
      this.name3 +
      ", " +
      "name4=" +
      this.name4 +
      ", " +
      "name5=" +
      this.name5 +
      ", " +
      "name6=" +
      this.name6 +
      ", " +
      "name7=" +
      this.name7 +
      ", " +
      "name8=" +
      this.name8 +
      ", " +
      "name9=" +
      this.name9 +
      ", " +
      "name10=" +
      this.name10 +
      ", " +
      "value1=" +
      this.value1 +
      ", " +
      "value2=" +
      this.value2 +
      ", " +
      "value3=" +
      this.value3 +
      ", " +
      "value4=" +
      this.value4 +
      ", " +
      "value5=" +
      this.value5 +
      ", " +
      "value6=" +
      this.value6 +
      ", " +
      "value7=" +
      this.value7 +
      ", " +
      "value8=" +
      this.value8 +
      ", " +
      "value9=" +
      this.value9 +
      ", " +
      "value10=" +
      this.value10 +
      ", " +
      "type=" +
      this.type +
      ", " +
      "createdAt=" +
      this.createdAt +
      ')';
  }

   // Getters of the Kotlin class this was, as the Room DAO implementation reads them.
   public final String getDocumentId() {
      // Each get method returns its field unchanged; there is no other logic in them.
      return this.documentId;
   }

   public final String getName1() {
      return this.name1;
   }

   public final String getName2() {
      return this.name2;
   }

   public final String getName3() {
      return this.name3;
   }

   public final String getName4() {
      return this.name4;
   }

   public final String getName5() {
      return this.name5;
   }

   public final String getName6() {
      return this.name6;
   }

   public final String getName7() {
      return this.name7;
   }

   public final String getName8() {
      return this.name8;
   }

   public final String getName9() {
      return this.name9;
   }

   public final String getName10() {
      return this.name10;
   }

   public final int getValue1() {
      return this.value1;
   }

   public final int getValue2() {
      return this.value2;
   }

   public final int getValue3() {
      return this.value3;
   }

   public final int getValue4() {
      return this.value4;
   }

   public final int getValue5() {
      return this.value5;
   }

   public final int getValue6() {
      return this.value6;
   }

   public final int getValue7() {
      return this.value7;
   }

   public final int getValue8() {
      return this.value8;
   }

   public final int getValue9() {
      return this.value9;
   }

   public final int getValue10() {
      return this.value10;
   }

   /**
    * Returns the same type reference that equals compares by identity.
    */
   public final DepositType getType() {
      return this.type;
   }

   /**
    * Returns the current value of the only field that can be reassigned.
    */
   public final long getCreatedAt() {
      return this.createdAt;
   }
}
