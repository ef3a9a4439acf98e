/*
 * Describes one sent document record: owner uid, document id, type, a numeric send time, client
 * name and amount as text. The no-argument constructor fills every field with an empty string or
 * 0, while the full constructor insists only on a non-null type. equals, hashCode and toString
 * each walk the six fields in declaration order.
 */
package app.model;

public final class SentDocument
{
    public final String uid;
    public final String documentId;
    public final String type;
    /**
     * A long with no unit fixed by this class; the default constructor sets it to 0.
     */
    public final long dateSent;
    public final String clientName;
    public final String amount;

    public SentDocument()
    {
        // Uses empty strings rather than nulls, so a default instance passes the type check and
        // equals any other default instance.
        this("", "", "", 0, "", "");
    }

    public SentDocument(String uid, String documentId, String type, long dateSent, String clientName, String amount)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.uid = uid;
        this.documentId = documentId;
        this.type = type;
        this.dateSent = dateSent;
        this.clientName = clientName;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SentDocument))
        {
            return false;
        }

        SentDocument sentDocument = (SentDocument) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uid, sentDocument.uid))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.documentId, sentDocument.documentId))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, sentDocument.type))
        {
            return false;
        }
        // Compared as a primitive, so two records that differ only in send time are unequal.
        if (this.dateSent != sentDocument.dateSent)
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clientName, sentDocument.clientName))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, sentDocument.amount))
        {
            return false;
        }
        return true;
    }

    /**
     * Worked case for the time term: a dateSent of 4294967296 (1L << 32) folds to 1, since its
     * high word 1 XOR its low word 0 gives 1. type is hashed directly because the constructor
     * rejects null.
     */
    @Override
    public int hashCode()
    {
        // The long dateSent is folded to an int by XORing its high and low 32 bits, the same way
        // Long.hashCode does. A null uid, documentId, clientName or amount hashes to 0, as equals
        // accepts nulls.
        return ((((java.util.Objects.hashCode(this.uid)*31 + java.util.Objects.hashCode(this.documentId))*31 + this.type.hashCode())*31 + (int)(this.dateSent ^ (this.dateSent >>> 32)))*31 + java.util.Objects.hashCode(this.clientName))*31
                + java.util.Objects.hashCode(this.amount);
    }

    @Override
    public String toString()
    {
        return "SentDocument(uid="+this.uid+", documentId="+this.documentId+", type="+this.type+", dateSent="+this.dateSent+", clientName="+this.clientName+
                ", amount="+this.amount+')';
    }
}
