/*
 * Models a billing client: contact details, up to three street lines, location fields, a note and
 * two timestamps. All thirteen strings pass Preconditions.checkNotNull in the constructor. Only
 * createdAt and modifiedAt can be reassigned afterwards. formatAddress merges the street lines
 * into one string, and toString reuses it while printing only a few fields. equals and hashCode
 * take in all fifteen fields, including both timestamps.
 */
package app.billing;

import builders.StringBuilders;
import intrinsics.Preconditions;
import hashing.HashCombiner;
import joining.TextJoiner;
import text.ToStrings;

public final class Client {
   public final String clientId;
   public final String name;
   public final String email;
   public final String phoneNumber;
   public final String companyName;
   public final String streetAddress1;
   public final String streetAddress2;
   public final String streetAddress3;
   public final String city;
   public final String postalCode;
   public final String state;
   public final String country;
   public final String note;
   /**
    * These two are the only non-final fields, and both feed equals and hashCode. Assigning either
    * after the client is placed in a hash-based set or map changes its hash, and the entry can
    * then no longer be found there.
    */
   public long createdAt;
   public long modifiedAt;

   public Client(String clientId, String name, String email, String phoneNumber, String companyName, String streetAddress1, String streetAddress2, String streetAddress3, String city, String postalCode, String state, String country, String note, long createdAt, long modifiedAt) {
      super();
      Preconditions.checkNotNull(clientId, "clientId");
      Preconditions.checkNotNull(name, "name");
      Preconditions.checkNotNull(email, "email");
      Preconditions.checkNotNull(phoneNumber, "phoneNumber");
      Preconditions.checkNotNull(companyName, "companyName");
      Preconditions.checkNotNull(streetAddress1, "streetAddress1");
      Preconditions.checkNotNull(streetAddress2, "streetAddress2");
      Preconditions.checkNotNull(streetAddress3, "streetAddress3");
      Preconditions.checkNotNull(city, "city");
      Preconditions.checkNotNull(postalCode, "postalCode");
      Preconditions.checkNotNull(state, "state");
      Preconditions.checkNotNull(country, "country");
      Preconditions.checkNotNull(note, "note");
      this.clientId = clientId;
      this.name = name;
      this.email = email;
      this.phoneNumber = phoneNumber;
      this.companyName = companyName;
      this.streetAddress1 = streetAddress1;
      this.streetAddress2 = streetAddress2;
      this.streetAddress3 = streetAddress3;
      this.city = city;
      this.postalCode = postalCode;
      this.state = state;
      this.country = country;
      this.note = note;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
   }

   // Joins the non-empty street address lines with ", "
   public final String formatAddress() {
      String address;
      if (this.streetAddress1.length() > 0) {
         address = this.streetAddress1;
      } else {
         address = "";
      }

      if (this.streetAddress2.length() > 0) {
         address = TextJoiner.withSeparator(address, ", ").append(this.streetAddress2).toString();
      }

      if (this.streetAddress3.length() > 0) {
         return TextJoiner.withSeparator(address, ", ").append(this.streetAddress3).toString();
      }

      return address;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same instance short-circuits to true. Otherwise each string is compared in declaration
      // order, then the two timestamps as longs, and the first mismatch returns false. true is
      // reached only after all fifteen fields match.
      if (this == other) {
         result = true;
      } else {
         boolean equal;
         {
            result = false;
            if (!(other instanceof Client)) {
               return false;
            }

            Client client = (Client)other;
            if (!Preconditions.areEqual(this.clientId, client.clientId)) {
               return false;
            }

            if (!Preconditions.areEqual(this.name, client.name)) {
               return false;
            }

            if (!Preconditions.areEqual(this.email, client.email)) {
               return false;
            }

            if (!Preconditions.areEqual(this.phoneNumber, client.phoneNumber)) {
               return false;
            }

            if (!Preconditions.areEqual(this.companyName, client.companyName)) {
               return false;
            }

            if (!Preconditions.areEqual(this.streetAddress1, client.streetAddress1)) {
               return false;
            }

            if (!Preconditions.areEqual(this.streetAddress2, client.streetAddress2)) {
               return false;
            }

            if (!Preconditions.areEqual(this.streetAddress3, client.streetAddress3)) {
               return false;
            }

            if (!Preconditions.areEqual(this.city, client.city)) {
               return false;
            }

            if (!Preconditions.areEqual(this.postalCode, client.postalCode)) {
               return false;
            }

            if (!Preconditions.areEqual(this.state, client.state)) {
               return false;
            }

            if (!Preconditions.areEqual(this.country, client.country)) {
               return false;
            }

            if (!Preconditions.areEqual(this.note, client.note)) {
               return false;
            }

            // Timestamps count toward equality, so two clients with identical text but different
            // createdAt or modifiedAt are unequal.
            long own = this.createdAt;
            long theirs = client.createdAt;
            if (own != theirs) {
               return false;
            }

            own = this.modifiedAt;
            theirs = client.modifiedAt;
            if (own != theirs) {
               equal = result;
               return equal;
            }
         }

         equal = true;
         return equal;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The thirteen strings are folded from clientId outward to note, innermost first, each step
      // with multiplier 31 via HashCombiner.combine.
      int hash = HashCombiner.combine(this.note, HashCombiner.combine(this.country, HashCombiner.combine(this.state, HashCombiner.combine(this.postalCode, HashCombiner.combine(this.city, HashCombiner.combine(this.streetAddress3, HashCombiner.combine(this.streetAddress2, HashCombiner.combine(this.streetAddress1, HashCombiner.combine(this.companyName, HashCombiner.combine(this.phoneNumber, HashCombiner.combine(this.email, HashCombiner.combine(this.name, this.clientId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
      long time = this.createdAt;
      // Each long is reduced to an int by XORing its high 32 bits into its low ones. For example,
      // 0x0000000100000002 becomes 1 ^ 2 = 3.
      int createdHash = (int)(time ^ time >>> 32);
      time = this.modifiedAt;
      // modifiedAt is added last, after one more multiply by 31.
      return (hash + createdHash) * 31 + (int)(time ^ time >>> 32);
   }

   @Override
   public String toString() {
      // clientId, phoneNumber, city, postalCode, state and country are left out of this text, so
      // two unequal clients can print alike.
      return ToStrings.appendAndClose(StringBuilders.of("Client(name = ").append(this.name).append(", email = ").append(this.email).append(", companyName = ").append(this.companyName).append(", address = ").append(this.formatAddress()).append(", note = "), this.note, ')');
   }
}
