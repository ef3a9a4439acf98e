// Stand-in for com.revenuecat.purchases.PurchasesError and PurchasesErrorCode (RevenueCat
// Purchases SDK 4.x).
package com.revenuecat.purchases

/**
 * This stub has seven codes, while the SDK's PurchasesErrorCode has many more, such as
 * ReceiptAlreadyInUseError and InvalidCredentialsError.
 */
enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    NetworkError("Error performing request.")
}

class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null
) {
    val message: String = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}
