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
        // transaction is not checked and may be null; document and client must not be.
        z2.a_2.f(document, "document");
        z2.a_2.f(client, "client");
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
        if (!z2.a_2.a(this.document, summary.document))
        {
            return false;
        }
        if (!z2.a_2.a(this.transaction, summary.transaction))
        {
            return false;
        }
        if (!z2.a_2.a(this.client, summary.client))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // transaction is dereferenced, so hashCode throws when it is null even though equals
        // allows that.
        return ((this.document.hashCode()*31 + this.transaction.hashCode())*31) + this.client.hashCode();
    }

    @Override
    public String toString()
    {
        return "TransactionSummary(document="+this.document+", transaction="+this.transaction+", client="+this.client+')';
    }
}
