/*
 * Immutable line-item row whose seven values, including price, quantity and amounts, are all kept
 * as strings, with no parsing or arithmetic here. SummaryInfo holds a list of these rows in its
 * data field. Four fields are passed to checkParameterNotNull, while price, amount and
 * discountOnItemAmount are not, and hashCode treats those three as possibly null.
 */
package app.document.model;

import intrinsics.Preconditions;

public final class LineItemRow {

    public final String name;
    public final String description;
    public final String price;
    public final String qty;
    public final String amount;
    public final String discountOnItemAmount;
    public final String discountOnItemName;

    /**
     * The discount amount comes before the discount name in the parameter list, and of that pair
     * only the name is checked, so null is accepted for the amount.
     */
    public LineItemRow(String name, String description, String price, String qty, String amount, String discountOnItemAmount, String discountOnItemName) {
        Preconditions.checkParameterNotNull(name, "name");
        Preconditions.checkParameterNotNull(description, "description");
        Preconditions.checkParameterNotNull(qty, "qty");
        Preconditions.checkParameterNotNull(discountOnItemName, "discountOnItemName");
        this.name = name;
        this.description = description;
        this.price = price;
        this.qty = qty;
        this.amount = amount;
        this.discountOnItemAmount = discountOnItemAmount;
        this.discountOnItemName = discountOnItemName;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LineItemRow)) return false;
        var lineItemRow = (LineItemRow) object;
        return Preconditions.areEqual(name, lineItemRow.name) && Preconditions.areEqual(description, lineItemRow.description) && Preconditions.areEqual(price, lineItemRow.price) && Preconditions.areEqual(qty, lineItemRow.qty) && Preconditions.areEqual(amount, lineItemRow.amount) && Preconditions.areEqual(discountOnItemAmount, lineItemRow.discountOnItemAmount) && Preconditions.areEqual(discountOnItemName, lineItemRow.discountOnItemName);
    }

    public int hashCode() {
        var result = name.hashCode();
        result = 31 * result + description.hashCode();
        // Unchecked fields contribute 0 when null, so two rows with a null price and otherwise
        // equal fields hash alike.
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + qty.hashCode();
        result = 31 * result + (amount == null ? 0 : amount.hashCode());
        result = 31 * result + (discountOnItemAmount == null ? 0 : discountOnItemAmount.hashCode());
        result = 31 * result + discountOnItemName.hashCode();
        return result;
    }

    public String toString() {
        return "TableRowData(name=" + name + ", description=" + description + ", price=" + price + ", qty=" + qty + ", amount=" + amount + ", discountOnItemAmount=" + discountOnItemAmount + ", discountOnItemName=" + discountOnItemName + ")";
    }
}
