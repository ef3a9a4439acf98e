/*
 * Immutable description of a company: its name, an optional Address, phone, email, website and an
 * optional logo stream, with value equality, a hash and a readable form. InputStream itself
 * inherits identity equals and hashCode from Object. Two values carrying distinct streams of the
 * same bytes therefore compare unequal unless the stream class overrides them.
 */
package app.document.model;

import java.io.InputStream;
import hashing.HashCombiner;
import strings.StringBuilderFactory;
import intrinsics.Preconditions;

public final class CompanyInfo {
    public final Address address;
    public final String emailAddress;
    public final InputStream logo;
    public final String name;
    public final String phoneNumber;
    public final String website;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyInfo)) {
            return false;
        }
        CompanyInfo companyInfo = (CompanyInfo) obj;
        // Address equality goes through Address.equals, so distinct Address objects with equal
        // fields still match here.
        return Preconditions.areEqual(this.name, companyInfo.name) && Preconditions.areEqual(this.address, companyInfo.address) && Preconditions.areEqual(this.phoneNumber, companyInfo.phoneNumber) && Preconditions.areEqual(this.emailAddress, companyInfo.emailAddress) && Preconditions.areEqual(this.website, companyInfo.website) && Preconditions.areEqual(this.logo, companyInfo.logo);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        Address address = this.address;
        // A null address adds 0; the sum is then multiplied by 31 before phoneNumber is folded in.
        result = ((address == null ? 0 : address.hashCode()) + result) * 31;
        result = HashCombiner.combine(this.phoneNumber, result, 31);
        result = HashCombiner.combine(this.emailAddress, result, 31);
        result = HashCombiner.combine(this.website, result, 31);
        InputStream inputStream = this.logo;
        // logo's hash is added last; a null logo adds 0.
        return result + (inputStream == null ? 0 : inputStream.hashCode());
    }

    @Override
    public String toString() {
        return StringBuilderFactory.start("CompanyInfo(name=").append(this.name).append(", address=").append(this.address).append(", phoneNumber=").append(this.phoneNumber).append(", emailAddress=").append(this.emailAddress).append(", website=").append(this.website).append(", logo=").append(this.logo).append(')').toString();
    }

    public CompanyInfo(String name, Address address, String phoneNumber, String emailAddress, String website, InputStream logo) {
        // Only name, phoneNumber, emailAddress and website are checked, so address and logo may be
        // null.
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(phoneNumber, "phoneNumber");
        Preconditions.checkNotNullParameter(emailAddress, "emailAddress");
        Preconditions.checkNotNullParameter(website, "website");
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.emailAddress = emailAddress;
        this.website = website;
        // The stream is stored as given; nothing in this class reads or closes it.
        this.logo = logo;
    }
}
