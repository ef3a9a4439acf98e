/*
 * Shared, stateless error callback for the purchaser info request in SubscriptionStatusViewModel.
 * It logs a fixed debug message and drops the PurchasesError, so no error detail reaches the log.
 */
package app.subscription2;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;
import kotlin.Unit;

public final class PurchaseErrorLogger extends Lambda implements Function1 {
    public static final PurchaseErrorLogger INSTANCE = new PurchaseErrorLogger();

    @Override
    public Object invoke(Object p1) {
        PurchasesError error = (PurchasesError) p1;
        Preconditions.checkNotNullParameter(error, "it");
        AppLogger.debug("Unable to get Purchaser info");
        return Unit.INSTANCE;
    }

    public PurchaseErrorLogger() {
        // Arity 1 matches the single PurchasesError argument.
        super(1);
    }
}
