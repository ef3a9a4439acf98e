/*
 * Requests RevenueCat purchaser info once, at construction. If the active "Pro" entitlement
 * belongs to the monthly or annual product, it publishes a SubscriptionInfo for that product
 * through subscriptionStatus. The callback decides the product id, and updateSubscriptionStatus
 * builds the expiry date, a formatted price from SubscriptionManager.prices, and the management
 * URL. With no active "Pro" entitlement, or with any other product id, nothing is posted.
 */
package app.subscription2;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;

import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.text.NumberFormat;
import java.util.Date;

public final class SubscriptionStatusViewModel extends ViewModel {
    /**
     * Written only by updateSubscriptionStatus, through postValue. It stays unset for a user
     * without a matching subscription.
     */
    public final MutableLiveData<SubscriptionInfo> subscriptionStatus = new MutableLiveData<>();

    public SubscriptionStatusViewModel() {
        Function1 callback = new PurchaserInfoCallback();

        ListenerConversionsKt.getPurchaserInfoWith(
                Purchases.Companion.getSharedInstance(), PurchaseErrorLogger.INSTANCE, callback);
    }

    public final void updateSubscriptionStatus(String identifier, PurchaserInfo purchaserInfo) {
        Date expirationDate = purchaserInfo.getExpirationDateForSku(identifier);
        // A product id missing from SubscriptionManager.prices counts as 0.0. Example: 4.999 times
        // 100 is 499.9, the int cast gives 499, and dividing gives 4.99, which the default
        // locale's currency format then renders.
        Double amount = SubscriptionManager.prices.get(identifier);
        // the amount is truncated to two decimals before formatting
        String price = NumberFormat.getCurrencyInstance().format((int) ((amount == null ? 0.0 : amount) * 100.0) / 100.0);

        // Passed into SubscriptionInfo exactly as returned.
        Uri manageUrl = purchaserInfo.getManagementURL();
        SubscriptionInfo subscriptionInfo = new SubscriptionInfo(identifier, expirationDate, price, manageUrl);
        subscriptionStatus.postValue(subscriptionInfo);
    }

    private final class PurchaserInfoCallback extends Lambda implements Function1 {
        PurchaserInfoCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            PurchaserInfo purchaserInfo = (PurchaserInfo) p1;
            Preconditions.checkNotNullParameter(purchaserInfo, "purchaserInfo");
            // Only the active entitlement named "Pro" is consulted. If it is absent, productId
            // stays empty and matches neither product.
            EntitlementInfo entitlementInfo = purchaserInfo.getEntitlements().getActive().get("Pro");
            String productId = "";
            if (entitlementInfo != null) {
                productId = entitlementInfo.getProductIdentifier();
                if (productId == null) {
                    productId = "";
                }
            }

            if (Preconditions.areEqual(productId, "pro_monthly_subscription")) {
                updateSubscriptionStatus("pro_monthly_subscription", purchaserInfo);
            } else {
                EntitlementInfo entitlementInfo1 = purchaserInfo.getEntitlements().getActive().get("Pro");
                if (entitlementInfo1 != null) {
                    String productId1 = entitlementInfo1.getProductIdentifier();
                    if (productId1 != null) {
                        productId = productId1;
                    }
                }

                // An annual match posts that product. Any other id ends the callback without
                // posting.
                if (Preconditions.areEqual(productId, "pro_annual_subscription")) {
                    updateSubscriptionStatus("pro_annual_subscription", purchaserInfo);
                }
            }

            return Unit.INSTANCE;
        }
    }
}
