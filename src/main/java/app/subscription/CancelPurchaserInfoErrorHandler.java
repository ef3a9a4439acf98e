/*
 * Logs a fixed message when the purchaser-info lookup started from the cancel screen fails. The
 * error object is ignored, and no URL is opened or cancellation submitted.
 */
package app.subscription;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;

public final class CancelPurchaserInfoErrorHandler extends Lambda<Unit> implements Function1<PurchasesError, Unit> {
    /**
     * Shared instance handed to every lookup, since the handler keeps no state.
     */
    public static final CancelPurchaserInfoErrorHandler instance = new CancelPurchaserInfoErrorHandler();

    public CancelPurchaserInfoErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(PurchasesError purchasesError) {
        logError(purchasesError);
        return Unit.INSTANCE;
    }

    public final void logError(PurchasesError purchasesError) {
        AppLogger.log("Unable to get Purchaser info");
    }
}
