/*
 * Holds the ten inputs gathered for one PDF as final fields: photos, document, client, summary,
 * line items and company details, plus an optional payment schedule, bank account and two
 * signatures. The constructor rejects null for the six required values; equals, hashCode and
 * toString cover all ten fields in declaration order. Two instances built from equal parts are
 * therefore equal, hash alike, and can stand in for each other as map keys.
 */
package app.dortatra;

import java.util.List;

import app.billing.BankAccountInfo;
import app.billing.Client;
import app.billing.Document;
import app.billing.DocumentSummary;
import app.billing.LineItemDiscount;
import app.billing.PaymentSchedule;
import app.document.model.Signature;
import app.dto.CompanyInformation;
import app.dto.Photo;
import strings.StringBuilders;

public final class PdfData {
    /**
     * Required, like document, client, documentSummary, lineItems and companyInfo: the constructor
     * never lets these be null.
     */
    public final List<Photo> photoRecords;
    public final Document document;
    public final Client client;
    public final DocumentSummary documentSummary;
    /**
     * Optional, as are bankAccountInfo and both signatures: these may be null, and equals and
     * hashCode handle that case.
     */
    public final PaymentSchedule paymentSchedule;
    public final List<LineItemDiscount> lineItems;
    public final CompanyInformation companyInfo;
    public final BankAccountInfo bankAccountInfo;
    public final Signature clientSignature;
    public final Signature companySignature;

    public PdfData(List<Photo> photoRecords, Document document, Client client, DocumentSummary documentSummary,
                   PaymentSchedule paymentSchedule, List<LineItemDiscount> lineItems,
                   CompanyInformation companyInfo, BankAccountInfo bankAccountInfo,
                   Signature clientSignature, Signature companySignature) {
        // Each check throws an exception naming the parameter; the four optional parameters are
        // not checked and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoRecords, "photoRecords");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentSummary, "documentSummary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItems, "lineItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        // The lists are stored as given, not copied, so later changes the caller makes to them
        // show through this object and its hash.
        this.photoRecords = photoRecords;
        this.document = document;
        this.client = client;
        this.documentSummary = documentSummary;
        this.paymentSchedule = paymentSchedule;
        this.lineItems = lineItems;
        this.companyInfo = companyInfo;
        this.bankAccountInfo = bankAccountInfo;
        this.clientSignature = clientSignature;
        this.companySignature = companySignature;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; areEqual
     * treats two nulls as equal and otherwise calls equals on this side's value.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The class is final, so this instanceof test only accepts other PdfData objects and keeps
        // equals symmetric.
        if(!(other instanceof PdfData)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.photoRecords, ((PdfData)other).photoRecords)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.document, ((PdfData)other).document)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.client, ((PdfData)other).client)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.documentSummary, ((PdfData)other).documentSummary)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentSchedule, ((PdfData)other).paymentSchedule)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.lineItems, ((PdfData)other).lineItems)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.companyInfo, ((PdfData)other).companyInfo)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.bankAccountInfo, ((PdfData)other).bankAccountInfo)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.clientSignature, ((PdfData)other).clientSignature)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.companySignature, ((PdfData)other).companySignature);
    }

    public int hashCode() {
        // Multiply-by-31 fold: if photoRecords hashes to 2 and document to 3, the value after
        // document is 2*31+3 = 65, which is then multiplied by 31 before client is added; int
        // overflow simply wraps.
        int result = this.photoRecords.hashCode();
        result *= 0x1F;
        result += this.document.hashCode();
        result *= 0x1F;
        result += this.client.hashCode();
        result *= 0x1F;
        result += this.documentSummary.hashCode();
        result *= 0x1F;
        PaymentSchedule paymentSchedule = this.paymentSchedule;
        // Absent optional fields add 0, matching equals, which treats two nulls as equal, so equal
        // objects always hash alike.
        result += paymentSchedule == null ? 0 : paymentSchedule.hashCode();
        result *= 0x1F;
        result += this.lineItems.hashCode();
        result *= 0x1F;
        result += this.companyInfo.hashCode();
        result *= 0x1F;
        BankAccountInfo bankAccountInfo = this.bankAccountInfo;
        result += bankAccountInfo == null ? 0 : bankAccountInfo.hashCode();
        result *= 0x1F;
        Signature clientSignature = this.clientSignature;
        result += clientSignature == null ? 0 : clientSignature.hashCode();
        result *= 0x1F;
        Signature companySignature = this.companySignature;
        result += companySignature == null ? 0 : companySignature.hashCode();
        return result;
    }

    /**
     * Gives e.g. PdfData(photoRecords=[], document=..., ..., companySignature=null); an absent
     * optional field prints as null.
     */
    public String toString() {
        Object photoRecords = this.photoRecords;
        Document document = this.document;
        Client client = this.client;
        Object documentSummary = this.documentSummary;
        Object paymentSchedule = this.paymentSchedule;
        Object lineItems = this.lineItems;
        Object companyInfo = this.companyInfo;
        BankAccountInfo bankAccountInfo = this.bankAccountInfo;
        Signature clientSignature = this.clientSignature;
        Signature companySignature = this.companySignature;
        StringBuilder builder = StringBuilders.create("PdfData(photoRecords=");
        builder.append(photoRecords);
        builder.append(", document=");
        builder.append(document);
        builder.append(", client=");
        builder.append(client);
        builder.append(", documentSummary=");
        builder.append(documentSummary);
        builder.append(", paymentSchedule=");
        builder.append(paymentSchedule);
        builder.append(", lineItems=");
        builder.append(lineItems);
        builder.append(", companyInfo=");
        builder.append(companyInfo);
        builder.append(", bankAccountInfo=");
        builder.append(bankAccountInfo);
        builder.append(", clientSignature=");
        builder.append(clientSignature);
        builder.append(", companySignature=");
        builder.append(companySignature);
        // The closing parenthesis matches the opening one of the prefix above.
        builder.append(')');
        return builder.toString();
    }
}
