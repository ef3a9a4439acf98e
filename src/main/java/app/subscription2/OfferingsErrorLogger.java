/*
 * Error callback for the offerings request in OfferingsViewModel. A single shared, stateless
 * instance logs each PurchasesError at error level behind a fixed prefix and returns Unit.
 */
package app.subscription2;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;
import kotlin.Unit;

public final class OfferingsErrorLogger extends Lambda implements Function1 {
    public static final OfferingsErrorLogger INSTANCE = new OfferingsErrorLogger();

    @Override
    public Object invoke(Object p1) {
        PurchasesError error = (PurchasesError) p1;
        Preconditions.checkNotNullParameter(error, "it");
        AppLogger.error(Preconditions.stringPlus("Error fetching Revenue products ", error));
        return Unit.INSTANCE;
    }

    public OfferingsErrorLogger() {
        // Arity 1 matches the single PurchasesError argument.
        super(1);
    }
}
