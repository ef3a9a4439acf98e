package com.ixdenor.contractor.app.dto

/**
 * The user's payment preferences (user_data/{uid}/settings/payment_settings). Every field has a
 * default, so Firestore can build it with no arguments.
 */
data class PaymentSettings(
    val checkPaymentEnabled: Boolean = false,
    val makeCheckPayableTo: String = "",
    val bankTransferEnabled: Boolean = false
)
