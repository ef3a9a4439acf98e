// Stand-in for com.revenuecat.purchases.ListenerConversionsKt (RevenueCat Purchases SDK 4.x): the
// lambda-based forms of the listener calls.
package com.revenuecat.purchases

import android.app.Activity
import com.android.billingclient.api.Purchase

fun Purchases.getPurchaserInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (PurchaserInfo) -> Unit
) = getPurchaserInfo(onError, onSuccess)

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) = getOfferings(onError, onSuccess)

/**
 * onSuccess is ignored here; the real SDK calls it after a completed purchase.
 */
@Suppress("UNUSED_PARAMETER")
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (Purchase, PurchaserInfo) -> Unit
) = purchasePackage(activity, packageToPurchase, onError)
