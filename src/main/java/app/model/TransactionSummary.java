/*
 * Groups a billing document, its optional document summary and its client into one value. The
 * document and the client must be non-null at construction, while the summary may be null.
 * Equality and hashing delegate to the equals and hashCode of the three referenced objects.
 */
package app.model;

import app.billing.Client;
import app.billing.Document;
import app.billing.DocumentSummary;

public final class TransactionSummary
{
    public final Document document;
    public final DocumentSummary transaction;
    public final Client client;

    public TransactionSummary(Document document, DocumentSummary transaction, Client client)
    {
        // Rejects a null document or client before any field is assigned, so hashCode can call
        // their hashCode directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        this.document = document;
        this.transaction = transaction;
        this.client = client;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof TransactionSummary))
        {
            return false;
        }
        TransactionSummary summary = (TransactionSummary) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.document, summary.document))
        {
            return false;
        }
        // areEqual lets two null transactions match and otherwise uses the summary class's own
        // equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transaction, summary.transaction))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.client, summary.client))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // transaction may be null, in which case it contributes 0, consistent with equals.
        return ((this.document.hashCode()*31 + (this.transaction == null ? 0 : this.transaction.hashCode()))*31) + this.client.hashCode();
    }

    @Override
    public String toString()
    {
        // Relies on each referenced object's toString; a null transaction prints as null.
        return "TransactionSummary(document="+this.document+", transaction="+this.transaction+", client="+this.client+')';
    }
}
