/*
 * Requests RevenueCat offerings once, when the view model is constructed, and exposes the current
 * offering's packages through availablePackages. Failures go to OfferingsErrorLogger. Success goes
 * to the inner callback, which logs the whole offerings object and posts the package list.
 */
package app.subscription2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;

import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;
import kotlin.Unit;

import java.util.List;

public final class OfferingsViewModel extends ViewModel {

    /**
     * Stays unset until the request answers, and then holds the current offering's packages.
     */
    public final MutableLiveData<List<com.revenuecat.purchases.Package>> availablePackages = new MutableLiveData<>();

    public OfferingsViewModel() {
        ListenerConversionsKt.getOfferingsWith(
                Purchases.Companion.getSharedInstance(), OfferingsErrorLogger.INSTANCE,
                new OfferingsCallback()
        );
    }

    private final class OfferingsCallback extends Lambda implements Function1 {
        OfferingsCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Offerings offerings = (Offerings) p1;
            Preconditions.checkNotNullParameter(offerings, "offerings");
            AppLogger.debug(offerings.toString());
            // postValue may be called from any thread and delivers on the main thread. When there
            // is no current offering it posts null, so observers must accept null.
            availablePackages.postValue(offerings.getCurrent() == null ? null :
                    offerings.getCurrent().getAvailablePackages());
            return Unit.INSTANCE;
        }
    }
}
