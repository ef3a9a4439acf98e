// Stand-in for com.revenuecat.purchases.Offerings / Offering / Package / PackageType (RevenueCat
// Purchases SDK 4.x, whose packages carry Play Billing SkuDetails).
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

/**
 * Only two values in this stub, while the SDK's PackageType also has others, such as WEEKLY,
 * LIFETIME and UNKNOWN.
 */
enum class PackageType { ANNUAL, MONTHLY }

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: SkuDetails,
    val offering: String
) {
    override fun toString(): String =
        "Package(identifier='$identifier', packageType=$packageType, product=$product, offering='$offering')"
}

class Offering(
    val identifier: String,
    val availablePackages: List<Package>
) {
    override fun toString(): String =
        "Offering(identifier='$identifier', availablePackages=$availablePackages)"
}

class Offerings(val current: Offering?) {
    override fun toString(): String = "Offerings(current=$current)"
}
