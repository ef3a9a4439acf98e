package app.model;

/**
 * The Address class will have member fields to contain the information associated with a certain
 * address of a contact.
 */

public final class Address
{
    public final String street1;
    public final String street2;
    public final String city;
    public final String zipCode;
    public final String state;
    public final String country;

    /**
     * Address class constructor
     * @param street1 The first line of a contact's address
     * @param street2 The second line of a contact's address
     * @param city The contact's city/municipality
     * @param zipCode The contact's locality's zip code
     * @param state The contact's state/province
     * @param country The contact's country
     */
    public Address(String street1, String street2, String city, String zipCode, String state, String country)
    {
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.zipCode = zipCode;
        this.state = state;
        this.country = country;
    }

    /**
     * Method to compare two given objects to determine if they are both Address objects and if all
     * their corresponding member fields are equal
     * @param o The passed in object
     * @return Returns true if both objects are of Address class and if the corresponding fields are
     * equal to each other.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Address))
        {
            return false;
        }

        Address address = (Address) o;
        // Fields are compared one at a time and the first mismatch returns false; all six must
        // match for two addresses to be equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.street1, address.street1))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.street2, address.street2))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.city, address.city))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.zipCode, address.zipCode))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, address.state))
        {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.country, address.country))
        {
            return false;
        }
        return true;
    }

    /**
     * Method to compute and return a hash code based on the member fields of the Address class
     * @return The computed hash code value
     */
    @Override
    public int hashCode()
    {
        // Null fields hash to 0, consistent with equals accepting nulls.
        return ((((java.util.Objects.hashCode(street1)*31 + java.util.Objects.hashCode(street2))*31 + java.util.Objects.hashCode(city))*31 + java.util.Objects.hashCode(zipCode))*31 + java.util.Objects.hashCode(state))*31+java.util.Objects.hashCode(country);
    }

    /**
     * Method to return a String representation based on the member fields of this Object
     * @return The String representation
     */
    @Override
    public String toString()
    {
        return "Address(street_1="+this.street1+", street_2="+this.street2+", city="+this.city+", zipCode="+this.zipCode+
                ", state="+this.state+", country="+this.country+')';
    }
}
