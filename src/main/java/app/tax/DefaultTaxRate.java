/*
 * Immutable value made of a name, an integer rate and a tax type, compared by value. The
 * no-argument constructor produces a blank name and type with a rate of zero.
 */
package app.tax;

import intrinsics.Preconditions;

public final class DefaultTaxRate {
    public final String name;
    public final int rate;
    public final String taxType;

    public DefaultTaxRate() {
      String taxType = "";
      this.name = taxType;
      this.rate = 0;
      this.taxType = taxType;
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise all three fields must match.
      if (this != other) {
        if (!(other instanceof DefaultTaxRate)) {
          return false;
        } else {
          DefaultTaxRate otherRate = (DefaultTaxRate) other;
          if (!Preconditions.areEqual(this.name, otherRate.name)) {
            return false;
          } else if (this.rate != otherRate.rate) {
            return false;
          } else {
            return Preconditions.areEqual(this.taxType, otherRate.taxType);
          }
        }
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      int nameHash = this.name.hashCode();
      // Combines the fields in the same way equals compares them, so equal objects hash equally.
      // For example, a name hash of 1, rate 7 and type hash 2 give (1×31+7)×31+2 = 1180.
      return (nameHash * 31 + Integer.hashCode(this.rate)) * 31 + this.taxType.hashCode();
    }

    @Override
    public String toString() {
      return "DefaultTaxRate(name=" + this.name + ", rate=" + this.rate + ", taxType=" + this.taxType + ')';
    }
}
