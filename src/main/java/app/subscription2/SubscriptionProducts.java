/*
 * Billing product identifiers held in a fixed-size list: set works, but add or remove throws
 * UnsupportedOperationException.
 */
package app.subscription2;

import java.util.List;

public final class SubscriptionProducts {

    public static final SubscriptionProducts NO_PRODUCT = null;

    public static final List<String> PRODUCT_IDS =
            java.util.Arrays.asList(new String[]{"pro_monthly_subscription", "pro_annual_subscription"});
}
