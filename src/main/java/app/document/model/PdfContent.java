/*
 * Immutable value object that groups nine model references, among them two Signature values, a
 * SummaryInfo table and a DepositLine list, with an int color. Only clientInfo is passed to
 * checkParameterNotNull, so every other reference may be null. equals and hashCode cover all ten
 * fields, and toString prints them in declaration order.
 */
package app.document.model;

import intrinsics.Preconditions;
import java.util.List;

public final class PdfContent {

    public final ClientInfo clientInfo;
    public final DocumentTemplate documentInfo;
    public final CompanyInfo companyInfo;
    public final Labels labels;
    public final DocumentTerms paymentInfo;
    public final Signature clientSignature;
    public final Signature companySignature;
    public final SummaryInfo tableData;
    /**
     * The list is stored as given, so it stays the caller's object. If the caller mutates it
     * afterwards, this object's equals and hashCode change with it.
     */
    public final List<DepositLine> splitPayments;
    /**
     * The color is a plain int that equals compares with == and hashCode adds directly. Nothing
     * here interprets what its bits encode.
     */
    public final int color;


    /**
     * The ten arguments are positional and several share a type; clientSignature comes before
     * companySignature, so swapping them still compiles and silently exchanges the two.
     */
    public PdfContent(ClientInfo clientInfo, DocumentTemplate documentInfo, CompanyInfo companyInfo, Labels labels, DocumentTerms paymentInfo, Signature clientSignature, Signature companySignature, SummaryInfo tableData, List<DepositLine> splitPayments, int color) {
        Preconditions.checkParameterNotNull(clientInfo, "clientInfo");

        this.clientInfo = clientInfo;
        this.documentInfo = documentInfo;
        this.companyInfo = companyInfo;
        this.labels = labels;
        this.paymentInfo = paymentInfo;
        this.clientSignature = clientSignature;
        this.companySignature = companySignature;
        this.tableData = tableData;
        this.splitPayments = splitPayments;
        this.color = color;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PdfContent)) return false;
        var pdfContent = (PdfContent) object;
        // Fields are compared in declaration order and the check stops at the first mismatch.
        // color is the only primitive and uses ==.
        return Preconditions.areEqual(clientInfo, pdfContent.clientInfo) && Preconditions.areEqual(documentInfo, pdfContent.documentInfo) && Preconditions.areEqual(companyInfo, pdfContent.companyInfo) && Preconditions.areEqual(labels, pdfContent.labels) && Preconditions.areEqual(paymentInfo, pdfContent.paymentInfo) && Preconditions.areEqual(clientSignature, pdfContent.clientSignature) && Preconditions.areEqual(companySignature, pdfContent.companySignature) && Preconditions.areEqual(tableData, pdfContent.tableData) && Preconditions.areEqual(splitPayments, pdfContent.splitPayments) && color == pdfContent.color;
    }

    public int hashCode() {
        // Only clientInfo is checked in the constructor; any other absent field contributes 0.
        var result = clientInfo.hashCode();
        result = 31 * result + (documentInfo == null ? 0 : documentInfo.hashCode());
        result = 31 * result + (companyInfo == null ? 0 : companyInfo.hashCode());
        result = 31 * result + (labels == null ? 0 : labels.hashCode());
        result = 31 * result + (paymentInfo == null ? 0 : paymentInfo.hashCode());
        result = 31 * result + (clientSignature == null ? 0 : clientSignature.hashCode());
        result = 31 * result + (companySignature == null ? 0 : companySignature.hashCode());
        result = 31 * result + (tableData == null ? 0 : tableData.hashCode());
        result = 31 * result + (splitPayments == null ? 0 : splitPayments.hashCode());
        result = 31 * result + color;
        return result;
    }

    public String toString() {
        return "PdfContent(clientInfo=" + clientInfo + ", documentInfo=" + documentInfo + ", companyInfo=" + companyInfo + ", labels=" + labels + ", paymentInfo=" + paymentInfo + ", clientSignature=" + clientSignature + ", companySignature=" + companySignature + ", tableData=" + tableData + ", splitPayments=" + splitPayments + ", color=" + color + ")";
    }

}
