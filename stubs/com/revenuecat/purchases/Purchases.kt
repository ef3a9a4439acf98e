// Stand-in for com.revenuecat.purchases.Purchases (RevenueCat Purchases SDK 4.x). No store is
// reachable in process, so the answers are those of a user who never paid: no active entitlement,
// and a purchase attempt fails with a store problem (not a cancellation), leaving the user unpaid.
// The offering lists the app's two plans: "pro_monthly_subscription" at $9.99 and
// "pro_annual_subscription" at $89.99.
// Test hooks (tests only): setActiveEntitlementForTest(entitlement, productId, expiration) makes the
// next purchaser info carry that active entitlement; clearEntitlementsForTest() undoes it.
package com.revenuecat.purchases

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import java.util.Date

class Purchases private constructor() {

    /**
     * Never calls onError, unlike the real SDK, which reports fetch failures there.
     */
    fun getPurchaserInfo(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) {
        onSuccess(purchaserInfo())
    }

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        onSuccess(offerings())
    }

    fun purchasePackage(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit
    ) {
        // Always fails, unlike the real SDK, which completes purchases through Google Play
        // Billing.
        onError(
            PurchasesError(
                PurchasesErrorCode.StoreProblemError,
                "Google Play Billing is not available: ${packageToPurchase.product.sku} was not bought"
            ),
            false
        )
    }

    companion object {
        private val instance = Purchases()
        private var testEntitlement: EntitlementInfo? = null

        /**
         * Usable without configure(), unlike the real SDK, which throws until configured.
         */
        @JvmStatic
        val sharedInstance: Purchases
            get() = instance

        @JvmStatic
        fun setActiveEntitlementForTest(entitlement: String, productId: String, expiration: Date?) {
            testEntitlement = EntitlementInfo(entitlement, true, expiration, productId)
        }

        @JvmStatic
        fun clearEntitlementsForTest() {
            testEntitlement = null
        }

        internal fun purchaserInfo(): PurchaserInfo {
            val entitlement = testEntitlement
            return if (entitlement == null) {
                PurchaserInfo(EntitlementInfos(emptyMap()), emptyMap(), null)
            } else {
                PurchaserInfo(
                    EntitlementInfos(mapOf(entitlement.identifier to entitlement)),
                    mapOf(entitlement.productIdentifier to entitlement.expirationDate),
                    android.net.Uri.parse("https://play.google.com/store/account/subscriptions?sku=${entitlement.productIdentifier}")
                )
            }
        }

        internal fun offerings(): Offerings {
            val monthly = Package("\$rc_monthly", PackageType.MONTHLY,
                sku("pro_monthly_subscription", "Pro (monthly)", "$9.99", 9_990_000L, "P1M"), "default")
            val annual = Package("\$rc_annual", PackageType.ANNUAL,
                sku("pro_annual_subscription", "Pro (annual)", "$89.99", 89_990_000L, "P1Y"), "default")
            val offering = Offering("default", listOf(monthly, annual))
            return Offerings(offering)
        }

        private fun sku(id: String, title: String, price: String, micros: Long, period: String): SkuDetails {
            val json = org.json.JSONObject()
                .put("productId", id).put("type", "subs").put("title", title)
                .put("description", title).put("price", price)
                .put("price_amount_micros", micros).put("price_currency_code", "USD")
                .put("subscriptionPeriod", period)
            return SkuDetails(json.toString())
        }
    }
}
