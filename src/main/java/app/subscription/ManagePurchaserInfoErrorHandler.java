/*
 * Logs a fixed message when the purchaser-info lookup started from the manage screen fails. The
 * error details are discarded, and the screen shows nothing.
 */
package app.subscription;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;

public final class ManagePurchaserInfoErrorHandler extends Lambda<Unit> implements Function1<PurchasesError, Unit> {
    /**
     * Single shared instance reused by every lookup, since the handler holds no state.
     */
    public static final ManagePurchaserInfoErrorHandler instance = new ManagePurchaserInfoErrorHandler();

    public ManagePurchaserInfoErrorHandler() {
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
