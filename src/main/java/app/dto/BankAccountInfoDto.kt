/*
 * Carries bank account details copied from a BankAccountInfo entity; defaults allow an empty
 * instance.
 */
package app.dto

import app.billing.BankAccountInfo

data class BankAccountInfoDto(
    val documentId: String = "",
    val accountHolder: String = "",
    val bankName: String = "",
    val routingNumber: Int = 0,
    val accountNumber: Int = 0,
    val iban: String = "",
    val swift: String = ""
) {
    /**
     * Passes the entity's values by position, so their order must match the primary constructor's
     * parameters.
     */
    constructor(entity: BankAccountInfo) : this(
        entity.documentId,
        entity.accountHolder,
        entity.bankName,
        entity.routingNumber,
        entity.accountNumber,
        entity.iban,
        entity.swift
    )
}
