/*
 * Immutable pair of a name and an amount, both kept as strings, with field-based equality and
 * hashing; PdfContent keeps a list of these as splitPayments.
 */
package app.document.model;

import intrinsics.Preconditions;

public final class DepositLine {

    public final String name;
    public final String amount;

    public DepositLine(String name, String amount) {
        Preconditions.checkParameterNotNull(name, "name");
        Preconditions.checkParameterNotNull(amount, "amount");
        this.name = name;
        this.amount = amount;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DepositLine)) return false;
        var payments = (DepositLine) object;
        return Preconditions.areEqual(name, payments.name) && Preconditions.areEqual(amount, payments.amount);
    }

    public int hashCode() {
        // There is no null guard here because both fields go through checkParameterNotNull in the
        // constructor, unlike the nullable fields of the other model classes.
        var result = name.hashCode();
        result = 31 * result + amount.hashCode();
        return result;
    }

    public String toString() {
        return "SplitPayments(name=" + name + ", amount=" + amount + ")";
    }

}
