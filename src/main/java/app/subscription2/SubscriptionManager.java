package app.subscription2;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;

import app.model.SentDocument;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionManager {
  @Nullable
  public static final SubscriptionManager INSTANCE = null;

  @NotNull
  public static final List<SentDocument> listeners = new ArrayList<>();

  @NotNull
  public static final Map<String, Double> prices;

  /**
   * The result is read right after the request is made, so it is true only if the purchaser info
   * callback has already run before getPurchaserInfoWith returns; otherwise it stays false.
   */
  public static final boolean hasActiveSubscription() {
    final di.t_2 result = new di.t_2();
    final class EntitlementCheck extends di.j_2 implements ci.l_2 {
      @Override
      public Object invoke(Object purchaserInfo) {
        PurchaserInfo info = (PurchaserInfo) purchaserInfo;
        // Any active entitlement counts as a subscription.
        result.a = !info.getEntitlements().getActive().isEmpty();
        return kotlin.Unit.INSTANCE;
      }

      public EntitlementCheck() {
        super(1);
      }
    }

    ListenerConversionsKt.getPurchaserInfoWith(Purchases.Companion.getSharedInstance(), ErrorLogger.INSTANCE,
        new EntitlementCheck());
    return result.a;
  }

  static {
    // Display prices keyed by the same product identifiers that the plan selection searches for.
    uh.g_2[] entries = new uh.g_2[2];
    entries[0] = new uh.g_2<>("pro_monthly_subscription", 9.99);
    entries[1] = new uh.g_2<>("pro_annual_subscription", 89.99);
    prices = vh.n_2.z(entries);
  }

  /**
   * Error callback for the purchaser info request; it logs an empty message and discards the
   * error.
   */
  public static final class ErrorLogger extends di.j_2 implements ci.l_2 {
    public static final SubscriptionManager.ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object it) {
      vm.a_2.a("");
      return kotlin.Unit.INSTANCE;
    }

    public ErrorLogger() {
      super(1);
    }
  }
}
