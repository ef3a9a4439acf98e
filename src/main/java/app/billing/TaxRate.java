/*
 * Holds one named tax rate for a document. The constructor checks the document id, name and tax
 * type for null, and equals, hashCode and toString all use the four fields.
 */
package app.billing;

import com.ixdenor.contractor.domain.model.enums.TaxType;
import intrinsics.Preconditions;

/**
 * A tax rate of a document.
 */
public final class TaxRate {

    /**
     * @property documentId id of the document
     * @property name name of the Tax rate
     * @property rate rate of the tax
     * @property taxType type of the Tax rate
     */
    public final String documentId;

    public final String name;

    /**
     * Stored exactly as given; this class does no range check or arithmetic with it.
     */
    public final int rate;

    public final TaxType taxType;

    public TaxRate(
        String documentId,
        String name,
        int rate,
        TaxType taxType) {
        // rate is a primitive, so only the three reference arguments are checked.
        Preconditions.checkNotNullParameter(documentId, "documentId");
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(taxType, "taxType");
        this.documentId = documentId;
        this.name = name;
        this.rate = rate;
        this.taxType = taxType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxRate)) return false;

        TaxRate that = (TaxRate) other;

        if (!Preconditions.areEqual(this.documentId, that.documentId)) return false;
        if (!Preconditions.areEqual(this.name, that.name)) return false;
        if (this.rate != that.rate) return false;
        // taxType is compared by reference identity rather than through areEqual.
        if (this.taxType != that.taxType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the multiply-by-31 step, so equal rates always hash alike.
        int result = this.documentId.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.rate;
        result = 31 * result + this.taxType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order.
        return "TaxRate(documentId=" +
                this.documentId +
                ", name=" +
                this.name +
                ", rate=" +
                this.rate +
                ", taxType=" +
                this.taxType +
                ')';
    }
}
