/*
 * Static subscription helpers: an entitlement check on the shared RevenueCat Purchases instance, a
 * shared list, and a fixed price table keyed by the same product ids that ClickDispatcher looks
 * up. The check passes an EntitlementCheck callback that writes into a Ref.BooleanRef, and
 * ErrorLogger is the callback given for a failed purchaser-info fetch.
 */
package app.subscription2;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;

import app.model.SentDocument;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import logging.AppLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionManager {
  @Nullable
  public static final SubscriptionManager INSTANCE = null;

  @NotNull
  public static final List<SentDocument> listeners = new ArrayList<>();

  @NotNull
  public static final Map<String, Double> prices;

  public static final boolean hasActiveSubscription() {
    // A mutable box the local callback class can assign to; its element starts false.
    final Ref.BooleanRef result = new Ref.BooleanRef();
    final class EntitlementCheck extends Lambda implements Function1 {
      @Override
      public Object invoke(Object purchaserInfo) {
        PurchaserInfo info = (PurchaserInfo) purchaserInfo;
        // Any active entitlement counts, whatever its name.
        result.element = !info.getEntitlements().getActive().isEmpty();
        return kotlin.Unit.INSTANCE;
      }

      public EntitlementCheck() {
        super(1);
      }
    }

    // The error callback comes first and the success callback second, the order
    // getPurchaserInfoWith takes them in.
    ListenerConversionsKt.getPurchaserInfoWith(Purchases.Companion.getSharedInstance(), ErrorLogger.INSTANCE,
        new EntitlementCheck());
    return result.element;
  }

  /**
   * The name some callers use for hasActiveSubscription(): true only with an active entitlement.
   */
  public static final boolean isSubscribed() {
    return hasActiveSubscription();
  }

  static {
    // Each product id maps to a plain double price, so the monthly id gives 9.99 and the annual id
    // gives 89.99; mapOf yields a read-only map.
    Pair[] entries = new Pair[2];
    entries[0] = new Pair<>("pro_monthly_subscription", 9.99);
    entries[1] = new Pair<>("pro_annual_subscription", 89.99);
    prices = MapsKt.mapOf(entries);
  }

  public static final class ErrorLogger extends Lambda implements Function1 {
    public static final SubscriptionManager.ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object it) {
      AppLogger.a("");
      return kotlin.Unit.INSTANCE;
    }

    public ErrorLogger() {
      super(1);
    }
  }
}
