/*
 * Immutable postal address made of four required strings, with value equality, a hash and a
 * readable form. Each field is checked for null in the constructor, so equals, hashCode and
 * toString use all four without guards.
 */
package app.document.model;

import hashing.HashCombiner;
import tostring.ToStringHelper;
import strings.StringBuilderFactory;
import intrinsics.Preconditions;

public final class Address {
    public final String city;
    public final String postalCode;
    public final String state;
    public final String streetAddress;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        // Compares streetAddress first, then city, state and postalCode, stopping at the first
        // mismatch.
        return Preconditions.areEqual(this.streetAddress, address.streetAddress) && Preconditions.areEqual(this.city, address.city) && Preconditions.areEqual(this.state, address.state) && Preconditions.areEqual(this.postalCode, address.postalCode);
    }

    @Override
    public int hashCode() {
        // Seeds the hash from streetAddress; city and state are then folded in by HashCombiner
        // with multiplier 31.
        int result = this.streetAddress.hashCode() * 31;
        result = HashCombiner.combine(this.city, result, 31);
        result = HashCombiner.combine(this.state, result, 31);
        // postalCode's hash is added last without a further multiply.
        return this.postalCode.hashCode() + result;
    }

    @Override
    public String toString() {
        // ToStringHelper.finish receives the built prefix, postalCode and the closing parenthesis
        // to complete the text.
        return ToStringHelper.finish(StringBuilderFactory.start("Address(streetAddress=").append(this.streetAddress).append(", city=").append(this.city).append(", state=").append(this.state).append(", postalCode="), this.postalCode, ')');
    }

    public Address(String streetAddress, String city, String state, String postalCode) {
        Preconditions.checkNotNullParameter(streetAddress, "streetAddress");
        Preconditions.checkNotNullParameter(city, "city");
        Preconditions.checkNotNullParameter(state, "state");
        Preconditions.checkNotNullParameter(postalCode, "postalCode");
        // Fields keep the constructor's parameter order, which equals and hashCode also follow.
        this.streetAddress = streetAddress;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }
}
