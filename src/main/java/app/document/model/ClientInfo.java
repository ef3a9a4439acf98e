/*
 * Immutable record of a client's name, street address, city, combined state and zip, company name
 * and an optional message, with value equality, a hash and a readable form. The constructor
 * requires five of the six strings. Only messageToClient may be null, and hashCode guards it so
 * that case still hashes.
 */
package app.document.model;

import hashing.HashCombiner;
import tostring.ToStringHelper;
import strings.StringBuilderFactory;
import intrinsics.Preconditions;

public final class ClientInfo {
    public final String address;
    public final String city;
    public final String companyName;
    public final String messageToClient;
    public final String name;
    public final String stateZip;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        // The six fields are compared in constructor order; messageToClient takes part even when
        // one side is null.
        return Preconditions.areEqual(this.name, clientInfo.name) && Preconditions.areEqual(this.address, clientInfo.address) && Preconditions.areEqual(this.city, clientInfo.city) && Preconditions.areEqual(this.stateZip, clientInfo.stateZip) && Preconditions.areEqual(this.companyName, clientInfo.companyName) && Preconditions.areEqual(this.messageToClient, clientInfo.messageToClient);
    }

    @Override
    public int hashCode() {
        // name seeds the hash; address, city, stateZip and companyName are then folded in order
        // with multiplier 31.
        int result = this.name.hashCode() * 31;
        result = HashCombiner.combine(this.address, result, 31);
        result = HashCombiner.combine(this.city, result, 31);
        result = HashCombiner.combine(this.stateZip, result, 31);
        result = HashCombiner.combine(this.companyName, result, 31);
        String messageToClient = this.messageToClient;
        // A null message contributes 0 instead of being dereferenced.
        return (messageToClient == null ? 0 : messageToClient.hashCode()) + result;
    }

    @Override
    public String toString() {
        // messageToClient goes to ToStringHelper.finish together with the closing parenthesis, so
        // a null message reaches that helper too.
        return ToStringHelper.finish(StringBuilderFactory.start("ClientInfo(name=").append(this.name).append(", address=").append(this.address).append(", city=").append(this.city).append(", stateZip=").append(this.stateZip).append(", companyName=").append(this.companyName).append(", messageToClient="), this.messageToClient, ')');
    }

    public ClientInfo(String name, String address, String city, String stateZip, String companyName, String messageToClient) {
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(address, "address");
        Preconditions.checkNotNullParameter(city, "city");
        Preconditions.checkNotNullParameter(stateZip, "stateZip");
        // No check follows for messageToClient, which is why it is the one nullable field.
        Preconditions.checkNotNullParameter(companyName, "companyName");
        this.name = name;
        this.address = address;
        this.city = city;
        this.stateZip = stateZip;
        this.companyName = companyName;
        this.messageToClient = messageToClient;
    }
}
