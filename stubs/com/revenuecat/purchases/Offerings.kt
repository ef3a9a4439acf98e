// Stand-in for com.revenuecat.purchases.Offerings / Offering / Package / PackageType (RevenueCat
// Purchases SDK 4.x, whose packages carry Play Billing SkuDetails).
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

enum class PackageType(val identifier: String?) {
    UNKNOWN(null), CUSTOM(null), LIFETIME("\$rc_lifetime"), ANNUAL("\$rc_annual"),
    SIX_MONTH("\$rc_six_month"), THREE_MONTH("\$rc_three_month"), TWO_MONTH("\$rc_two_month"),
    MONTHLY("\$rc_monthly"), WEEKLY("\$rc_weekly")
}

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
    val serverDescription: String,
    val availablePackages: List<Package>
) {
    val monthly: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
    val annual: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }

    fun getPackage(identifier: String): Package =
        availablePackages.firstOrNull { it.identifier == identifier }
            ?: throw NoSuchElementException("No package with identifier $identifier")

    override fun toString(): String =
        "Offering(identifier='$identifier', availablePackages=$availablePackages)"
}

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    operator fun get(identifier: String): Offering? = getOffering(identifier)

    override fun toString(): String = "Offerings(current=$current, all=$all)"
}
