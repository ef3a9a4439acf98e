/*
 * Holds one contact's id, name, email and phone lists, photo Uri and a separately assigned
 * address, with value equality over the first five. The two lists are required and kept by
 * reference, so equality and hash codes follow their current contents; address can be set after
 * construction and takes no part in equals, hashCode or toString.
 */
package app.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ContactModel
{
    public final String id;
    public final String name;
    public final List<String> emails;
    public final List<String> phones;
    public final Uri photoURI;
    public Address address;

    public ContactModel()
    {
        // Leaves id, name and photoURI null and starts with two new empty ArrayLists, which pass
        // the non-null list checks in the main constructor.
        this(null, null, new ArrayList<>(), new ArrayList<>(), null);
    }

    public ContactModel(String id, String name, List<String> emails, List<String> phones, Uri photoURI)
    {
        // Only emails and phones are checked; id, name and photoURI may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emails, "emails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phones, "phones");
        this.id = id;
        this.name = name;
        this.emails = emails;
        this.phones = phones;
        this.photoURI = photoURI;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof ContactModel))
        {
            return false;
        }

        ContactModel contactModel = (ContactModel) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, contactModel.id))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, contactModel.name))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emails, contactModel.emails))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phones, contactModel.phones))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.photoURI, contactModel.photoURI))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // A null id, name or photoURI adds 0, and the lists hash by content, so changing a list
        // while the model is a hash set entry or map key moves its bucket.
        return ((((this.id == null ? 0 : this.id.hashCode())*31 + (this.name==null?0:this.name.hashCode()))*31 + this.emails.hashCode())*31 + this.phones.hashCode())*31 + (this.photoURI==null?0:this.photoURI.hashCode());
    }

    @Override
    public String toString()
    {
        return "ContactModel(id="+this.id+", name="+this.name+", emails="+this.emails+", phones="+this.phones+", photoURI="+this.photoURI+')';
    }
}
