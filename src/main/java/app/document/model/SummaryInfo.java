/*
 * Immutable totals block for a document table that holds the list of LineItemRow rows plus
 * subtotal, discount, tax, paid, balance and total values, all as strings, and an isPaid flag.
 * Nothing here computes these totals; the constructor stores them as passed, and equals, hashCode
 * and toString only compare, hash and print them. Only discountOnTotalName and taxRate go through
 * checkParameterNotNull.
 */
package app.document.model;

import intrinsics.Preconditions;
import java.util.List;
import java.util.Objects;

public final class SummaryInfo {

    public final List<LineItemRow> data;
    public final String subTotal;
    public final String discountOnTotalAmount;
    public final String discountOnTotalName;
    public final String taxAmount;
    public final String taxRate;
    public final String amountPaid;
    /**
     * isPaid is stored independently of amountPaid and balanceAmount, and the constructor does not
     * check that they agree.
     */
    public final boolean isPaid;
    public final String balanceAmount;
    public final String totalAmount;

    /**
     * Each discount amount is paired with its name, and isPaid sits between amountPaid and
     * balanceAmount. All neighbours of isPaid are String, so swapped string arguments still
     * compile.
     */
    public SummaryInfo(List<LineItemRow> data, String subTotal, String discountOnTotalAmount, String discountOnTotalName, String taxAmount, String taxRate, String amountPaid, boolean isPaid, String balanceAmount, String totalAmount) {
        Preconditions.checkParameterNotNull(discountOnTotalName, "discountOnTotalName");
        Preconditions.checkParameterNotNull(taxRate, "taxRate");
        this.data = data;
        this.subTotal = subTotal;
        this.discountOnTotalAmount = discountOnTotalAmount;
        this.discountOnTotalName = discountOnTotalName;
        this.taxAmount = taxAmount;
        this.taxRate = taxRate;
        this.amountPaid = amountPaid;
        this.isPaid = isPaid;
        this.balanceAmount = balanceAmount;
        this.totalAmount = totalAmount;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SummaryInfo)) return false;
        var tableData = (SummaryInfo) object;
        return Preconditions.areEqual(data, tableData.data) && Preconditions.areEqual(subTotal, tableData.subTotal) && Preconditions.areEqual(discountOnTotalAmount, tableData.discountOnTotalAmount) && Preconditions.areEqual(discountOnTotalName, tableData.discountOnTotalName) && Preconditions.areEqual(taxAmount, tableData.taxAmount) && Preconditions.areEqual(taxRate, tableData.taxRate) && Preconditions.areEqual(amountPaid, tableData.amountPaid) && isPaid == tableData.isPaid && Preconditions.areEqual(balanceAmount, tableData.balanceAmount) && Preconditions.areEqual(totalAmount, tableData.totalAmount);
    }

    public int hashCode() {
        // Objects.hashCode yields 0 for null, so the nullable fields need no explicit guard; the
        // two checked fields call hashCode directly.
        var result = Objects.hashCode(data);
        result = 31 * result + Objects.hashCode(subTotal);
        result = 31 * result + Objects.hashCode(discountOnTotalAmount);
        result = 31 * result + discountOnTotalName.hashCode();
        result = 31 * result + Objects.hashCode(taxAmount);
        result = 31 * result + taxRate.hashCode();
        result = 31 * result + Objects.hashCode(amountPaid);
        // The flag adds 1 for true and 0 for false. Two summaries differing only in isPaid
        // therefore end with hashes 961 apart, because the two later steps multiply that
        // difference by 31 twice.
        result = 31 * result + (isPaid ? 1 : 0);
        result = 31 * result + Objects.hashCode(balanceAmount);
        result = 31 * result + Objects.hashCode(totalAmount);
        return result;
    }

    public String toString() {
        return "TableData(data=" + data + ", subTotal=" + subTotal + ", discountOnTotalAmount=" + discountOnTotalAmount + ", discountOnTotalName=" + discountOnTotalName + ", taxAmount=" + taxAmount + ", taxRate=" + taxRate + ", amountPaid=" + amountPaid + ", isPaid=" + isPaid + ", balanceAmount=" + balanceAmount + ", totalAmount=" + totalAmount + ")";
    }

}
