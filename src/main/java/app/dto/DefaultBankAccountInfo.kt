/*
 * Holds bank account details, defaulting every field to empty or zero.
 */
package app.dto

data class DefaultBankAccountInfo(
    val accountHolder: String = "",
    val bankName: String = "",
    val routingNumber: Int = 0,
    val accountNumber: Int = 0,
    val iban: String = "",
    val swift: String = "",
)
