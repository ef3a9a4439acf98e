/*
 * Immutable value holder that combines a deposit, an optional payment schedule, a document and its
 * summary, with field-by-field equality, hashing and a readable toString.
 */
package app.payment.handlers;

import app.billing.Deposit;
import app.billing.DocumentSummary;
import app.billing.Document;
import app.billing.PaymentSchedule;

import java.util.Objects;

public final class PaymentUiModel {

    public final Deposit deposit;
    public final PaymentSchedule paymentSchedule;
    public final Document document;
    public final DocumentSummary documentSummary;

    public PaymentUiModel(Deposit deposit, PaymentSchedule paymentSchedule, Document document, DocumentSummary documentSummary)
    {
        this.deposit = deposit;
        this.paymentSchedule = paymentSchedule;
        this.document = document;
        this.documentSummary = documentSummary;
    }

    public boolean equals(Object obj)
    {
        // The same reference returns true at once, and null or any other type gives false;
        // otherwise all four fields must match under Objects.equals, which treats two nulls as
        // equal.
        if(this != obj)
        {
            if(obj instanceof app.payment.handlers.PaymentUiModel)
            {
                obj = (app.payment.handlers.PaymentUiModel)obj;
                if(Objects.equals(deposit, ((app.payment.handlers.PaymentUiModel) (obj)).deposit))
                {
                    if(Objects.equals(paymentSchedule, ((app.payment.handlers.PaymentUiModel) (obj)).paymentSchedule))
                    {
                        if(Objects.equals(document, ((app.payment.handlers.PaymentUiModel) (obj)).document))
                        {
                            if(Objects.equals(documentSummary, ((app.payment.handlers.PaymentUiModel) (obj)).documentSummary))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else
        {
            return true;
        }
    }

    public int hashCode()
    {
        // Only paymentSchedule may be null here, where it hashes as 0; deposit, document and
        // documentSummary are dereferenced directly and would throw if null.
        int j = deposit.hashCode();
        int i;
        if(paymentSchedule == null)
        {
            i = 0;
        } else
        {
            i = paymentSchedule.hashCode();
        }
        // The fields are combined with multiplier 31: hashes 1, 0 (null schedule), 2 and 3 give
        // ((1*31+0)*31+2)*31+3 = 29856, and int overflow wraps silently.
        return ((j * 31 + i) * 31 + document.hashCode()) * 31 + documentSummary.hashCode();
    }

    public String toString()
    {
        // Produces PaymentUiModel(deposit=..., paymentSchedule=..., document=...,
        // documentSummary=...), using each field's own toString or null.
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("PaymentUiModel(deposit=");
        stringbuilder.append(deposit);
        stringbuilder.append(", paymentSchedule=");
        stringbuilder.append(paymentSchedule);
        stringbuilder.append(", document=");
        stringbuilder.append(document);
        stringbuilder.append(", documentSummary=");
        stringbuilder.append(documentSummary);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }
}
