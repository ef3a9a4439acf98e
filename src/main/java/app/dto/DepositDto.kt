/*
 * Holds a deposit as plain values, with its type as a String.
 */
package app.dto

import app.billing.Deposit

data class DepositDto(
    val documentId: String = "",
    val type: String = "", // = enum DepositType
    val depositValue: Int = 0,
    val createdAt: Long = 0, // Timestamp
) {
    /**
     * Stores depositType by its enum constant name.
     */
    constructor(
        deposit: Deposit
    ) : this(
        deposit.documentId,
        deposit.depositType.name,
        deposit.depositValue,
        deposit.createdAt
    )
}
