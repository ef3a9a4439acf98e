// Stand-in for com.revenuecat.purchases.EntitlementInfo / EntitlementInfos / PurchaserInfo
// (RevenueCat Purchases SDK 4.x, the API before CustomerInfo).
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val expirationDate: Date?,
    val productIdentifier: String
) {
    override fun toString(): String =
        "EntitlementInfo(identifier='$identifier', isActive=$isActive, productIdentifier='$productIdentifier', expirationDate=$expirationDate)"
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> = all.filter { it.value.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]

    override fun toString(): String = "EntitlementInfos(all=$all)"
}

class PurchaserInfo(
    val entitlements: EntitlementInfos,
    private val expirationDatesBySku: Map<String, Date?>,
    val managementURL: Uri?
) {
    fun getExpirationDateForSku(sku: String): Date? = expirationDatesBySku[sku]

    override fun toString(): String =
        "PurchaserInfo(entitlements=$entitlements)"
}
