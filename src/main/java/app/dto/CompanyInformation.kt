/*
 * Holds a company's profile as immutable data, defaulting every field to an empty string or zero,
 * and derives address text and a profile-completeness flag from it. The fullAddress getter starts
 * from address, while stateZip formats state and zip separately.
 */
package app.dto

data class CompanyInformation(
    val accountNumber: Int = 0,
    val firebaseUid: String = "",
    val ownerName: String = "",
    val companyName: String = "",
    val companyEmail: String = "",
    val phoneNumber: String = "",
    val industry: String = "",
    val streetAddress1: String = "",
    val streetAddress2: String = "",
    val streetAddress3: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val country: String = "",
    val logoUrl: String = "",
    val licenseUrl: String = "",
    val insuranceUrl: String = "",
    val website: String = "",
    val facebookUrl: String = "",
    val googleBusinessUrl: String = "",
    val instagramUsername: String = "",
    val yelpUrl: String = "",
) {
    /**
     * Joins only the nonblank extra street lines onto streetAddress1 with the platform line
     * separator; streetAddress1 is kept even if blank.
     */
    val address: String
        get() {
            var address = streetAddress1
            if (streetAddress2.isNotBlank()) {
                address += System.lineSeparator() + streetAddress2
            }

            if (streetAddress3.isNotBlank()) {
                address += System.lineSeparator() + streetAddress3
            }

            return address
        }

    /**
     * A separator always follows address, even an empty one; state "TX" with an empty zip gives
     * "TX " then a separator, while both empty give a blank line that is skipped.
     */
    val fullAddress: String
        get() {
            var fullAddress = address
            fullAddress += System.lineSeparator()
            if (city.isNotBlank()) {
                fullAddress += "$city${System.lineSeparator()}"
            }
            var stateZip = "$state $zipCode"
            if (stateZip.isNotBlank()) {
                fullAddress += "$stateZip${System.lineSeparator()}"
            }
            return fullAddress
        }

    /**
     * State "TX" and zip "75001" give "TX, 75001"; an empty state gives ", 75001".
     */
    val stateZip: String
        get() {
            var stateZip = if (state.length > 0) state else ""
            if (zipCode.isNotEmpty()) {
                stateZip += ", $zipCode"
            }
            return stateZip
        }

    /**
     * Whitespace-only values count as filled, since only emptiness is checked.
     */
    val completeProfile: Boolean
        get() {
            return ownerName.isNotEmpty()
                    && companyName.isNotEmpty()
                    && companyEmail.isNotEmpty()
                    && phoneNumber.isNotEmpty()
        }
}
