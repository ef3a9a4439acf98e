/*
 * Holds a client's contact and address details as strings that default to empty, and can be copied
 * from a billing client. Its getters build display strings by joining fields with ", ".
 */
package app.dto

import app.billing.Client as BillingClient

data class Client(
        val clientId: String = "",
        val name: String = "",
        val email: String = "",
        val phoneNumber: String = "",
        val companyName: String = "",
        val streetAddress1: String = "",
        val streetAddress2: String = "",
        val streetAddress3: String = "",
        val city: String = "",
        val postalCode: String = "",
        val state: String = "",
        val country: String = "",
        val note: String = "",
        var createdAt: Long = 0L,
        var modifiedAt: Long = 0L
) {
        /**
         * Copies fields by position, so this argument order must match the primary constructor's
         * parameter order.
         */
        constructor(client: BillingClient) : this(client.clientId, client.name, client.email, client.phoneNumber, client.companyName, client.streetAddress1, client.streetAddress2, client.streetAddress3, client.city, client.postalCode, client.state, client.country, client.note, client.createdAt, client.modifiedAt)

        // city, country
        val cityCountry: String
                get() {
                        var cityCountry = if (city.length > 0) city else ""
                        if (country.length > 0) {
                                // Only the country adds a comma, even when the city is empty: city
                                // "" with country "Chile" gives ", Chile", and city "Lima" with
                                // country "" gives "Lima".
                                cityCountry += ", $country"
                        }
                        return cityCountry
                }

        // address line 1, address line 2, address line 3
        val combinedAddress: String
                get() {
                        var combined = if (streetAddress1.length > 0) streetAddress1 else ""
                        if (streetAddress2.length > 0) {
                                // Empty lines are skipped, so "A", "", "C" yields "A, C".
                                combined += ", $streetAddress2"
                        }
                        if (streetAddress3.length > 0) {
                                combined += ", $streetAddress3"
                        }

                        return combined
                }

        // state, post code
        val stateZip: String
                get() {
                        var stateZip = if (state.length > 0) state else ""
                        if (postalCode.length > 0) {
                                // An empty state with a postal code gives a leading ", ", as in ",
                                // 90210".
                                stateZip += ", $postalCode"
                        }
                        return stateZip
                }

        override fun toString(): String {
                // Prints only the combined street lines as the address, leaving out city, state,
                // country, phone, ids and timestamps.
                return "Client(name = $name, email = $email, companyName = $companyName, address = $combinedAddress, note = $note)"
        }
}
