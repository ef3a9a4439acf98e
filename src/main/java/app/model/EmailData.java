/*
 * Carries the fields for one outgoing email about a document: subject, recipient and copy
 * addresses, sender name, two body parts, button label, copy flag, document id and type. Every
 * field is final and set once in the constructor. equals, hashCode and toString each cover the
 * same ten fields in the same order, so two instances with matching values behave as the same map
 * key.
 */
package app.model;

public final class EmailData
{
    public final String subject;
    public final String sendToEmail;
    public final String ccEmail;
    public final String name;
    public final String emailBody1;
    public final String emailBody2;
    public final String buttonText;
    /**
     * A primitive, so it cannot be null and is compared with != in equals rather than through
     * areEqual.
     */
    public final boolean sendCopy;
    public final String documentId;

    /**
     * The only field the constructor requires to be non-null; the others may hold null.
     */
    public final String documentType;

    public EmailData(String subject, String sendToEmail, String ccEmail, String name, String emailBody1, String emailBody2, String buttonText, boolean sendCopy, String documentId, String documentType)
    {
        // Fails before any field is set when documentType is null, which lets hashCode call
        // documentType.hashCode() without a null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.subject = subject;
        this.sendToEmail = sendToEmail;
        this.ccEmail = ccEmail;
        this.name = name;
        this.emailBody1 = emailBody1;
        this.emailBody2 = emailBody2;
        this.buttonText = buttonText;
        this.sendCopy = sendCopy;
        this.documentId = documentId;
        this.documentType = documentType;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof EmailData))
        {
            return false;
        }

        EmailData emailData = (EmailData) o;
        // areEqual treats two nulls as equal and otherwise calls String.equals, so a null subject
        // matches only another null subject; the same rule holds for each string field below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, emailData.subject))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sendToEmail, emailData.sendToEmail))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ccEmail, emailData.ccEmail))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, emailData.name))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailBody1, emailData.emailBody1))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailBody2, emailData.emailBody2))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonText, emailData.buttonText))
        {
            return false;
        }
        if (this.sendCopy != emailData.sendCopy)
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.documentId, emailData.documentId))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.documentType, emailData.documentType))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // A null String field hashes to 0, so a null subject, ccEmail or other nullable field
        // is handled as it is in equals. sendCopy adds 1 when true and 0
        // when false.
        return ((((((((java.util.Objects.hashCode(this.subject)*31 + java.util.Objects.hashCode(this.sendToEmail))*31 + java.util.Objects.hashCode(this.ccEmail))*31 + java.util.Objects.hashCode(this.name))*31 + java.util.Objects.hashCode(this.emailBody1))*31 + java.util.Objects.hashCode(this.emailBody2))*31 + java.util.Objects.hashCode(this.buttonText))*31
                + (this.sendCopy?1:0))*31 + java.util.Objects.hashCode(this.documentId))*31 + this.documentType.hashCode();
    }

    @Override
    public String toString()
    {
        // Prints every field, including both body parts, and shows a null field as the text null.
        return "EmailData(subject="+this.subject+", sendToEmail="+this.sendToEmail+", ccEmail="+this.ccEmail+", name="+this.name+
                ", emailBody1="+this.emailBody1+", emailBody2="+this.emailBody2+", buttonText="+this.buttonText+", sendCopy="+this.sendCopy+
                ", documentId="+this.documentId+", documentType="+this.documentType+')';
    }
}
