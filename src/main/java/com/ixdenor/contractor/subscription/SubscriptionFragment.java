/*
 * Shows month and year plan radio buttons and an upgrade button, and takes its package list from a
 * fragment-scoped OfferingsViewModel that it observes for the lifetime of the view. Listener
 * objects made in onViewCreated call back into this fragment. findPackageByProductId looks a
 * product up in packages. startPurchase runs the purchase flow through the shared Purchases
 * instance. On success it shows a confirmation dialog only when the "Pro" entitlement is active;
 * failures show a snackbar unless the user cancelled.
 */
package com.ixdenor.contractor.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.Purchase;
import com.ixdenor.contractor.R;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.subscription2.BaseSubscriptionFragment;
import app.subscription2.CheckedChangeListener;
import app.subscription2.ClickDispatcher;
import app.subscription2.FragmentObserver;
import app.subscription2.OfferingsViewModel;
import app.subscription2.SubscriptionDialogHandler;
import app.subscription2.SubscriptionSuccessDialogFragment;

import app.ui.SnackbarHelper;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.AppLogger;

public final class SubscriptionFragment extends BaseSubscriptionFragment {
    public static final int DEFAULT_INDEX = 0;
    public Button upgradeButton;
    public RadioButton monthButton;
    public RadioButton yearButton;
    /**
     * Created lazily on the first getValue; the store comes from this fragment, so the view model
     * lives as long as the fragment. It uses the fragment's default creation extras, and the null
     * factory producer means the default factory.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OfferingsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, (Function0)null);
    public View rootView;
    /**
     * Starts at 1 even though the month button, whose listener gets index 0, is checked in
     * onViewCreated.
     */
    public int selectedPlan = 1;
    /**
     * Empty until replaced, so findPackageByProductId returns null before any packages arrive.
     */
    public List<Package> packages = CollectionsKt.emptyList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        this.rootView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = this.rootView;

        View found = root.findViewById(R.id.radio_button_month);
        this.monthButton = (RadioButton)found;
        root = this.rootView;

        found = root.findViewById(R.id.radio_button_year);
        this.yearButton = (RadioButton)found;
        root = this.rootView;

        found = root.findViewById(R.id.button_upgrade);
        this.upgradeButton = (Button)found;
        RadioButton radioButton = this.monthButton;

        // Both buttons get the same listener class; the second argument, 0 here and 1 for the year
        // button, tells them apart.
        radioButton.setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener)(new CheckedChangeListener(this, 0)));
        radioButton = this.yearButton;

        radioButton.setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener)(new CheckedChangeListener(this, 1)));
        Button button = this.upgradeButton;

        button.setOnClickListener((android.view.View.OnClickListener)(new ClickDispatcher(this)));
        radioButton = this.monthButton;

        // Checked only after the listeners are attached, so if the layout leaves the button
        // unchecked, this change reaches the month listener.
        radioButton.setChecked(true);
        LiveData availablePackages = ((OfferingsViewModel)this.viewModel.getValue()).availablePackages;
        FragmentObserver observer = new FragmentObserver(this);
        // Tied to the view lifecycle, so observation stops in onDestroyView and no updates reach
        // views that have been torn down.
        availablePackages.observe(this.getViewLifecycleOwner(), observer);
    }

    /**
     * Scans packages in order and returns the first one whose product SKU equals productId, or
     * null if the list is empty or nothing matches. With SKUs "a" and "b" and productId "b", it
     * returns the second package. Objects.equals makes a null productId match a package whose SKU
     * is null.
     */
    public final Package findPackageByProductId(String productId) {
        boolean isEmpty = this.packages.isEmpty();
        Object found = null;
        if (!isEmpty) {
            Iterator<Package> iterator = this.packages.iterator();

            while(iterator.hasNext()) {
                Object candidate = iterator.next();
                if (Objects.equals(((Package)candidate).getProduct().getSku(), productId)) {
                    found = candidate;
                    break;
                }
            }

            return (Package)found;
        } else {
            return null;
        }
    }

    /**
     * requireActivity throws if the fragment is not attached. The two listeners are called later
     * by the purchase library, not during this method.
     */
    public final void startPurchase(final Package subscriptionPackage) {
        AppLogger.log("starting purchase flow for SkuDetail:\n " + subscriptionPackage);
        Purchases purchases = Purchases.Companion.getSharedInstance();
        FragmentActivity activity = this.requireActivity();

        // A two-argument Kotlin function that receives the error and the user-cancelled flag, and
        // returns Unit as Kotlin callers expect.
        final class PurchaseErrorListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object error, Object userCancelled) {
                PurchasesError purchasesError = (PurchasesError) error;
                boolean cancelled = (Boolean) userCancelled;
                // A user cancellation is silent; any other error message is shown in a snackbar
                // anchored to the root view.
                if (!cancelled) {
                    SubscriptionFragment fragment = SubscriptionFragment.this;
                    View root = fragment.rootView;
                    SnackbarHelper.showMessage(fragment, root, purchasesError.getMessage());
                }
                return Unit.INSTANCE;
            }

            public PurchaseErrorListener() {
                super(2);
            }
        }

        // A two-argument Kotlin function that receives the completed purchase and the purchaser
        // info.
        final class PurchaseSuccessListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object purchase, Object purchaserInfo) {
                Purchase completedPurchase = (Purchase) purchase;
                PurchaserInfo info = (PurchaserInfo) purchaserInfo;
                // Only an active "Pro" entitlement counts as a successful upgrade
                EntitlementInfo proEntitlement = info.getEntitlements().get("Pro");
                // A missing entitlement and an inactive one both take the logging branch, so no
                // dialog appears for them.
                if (proEntitlement != null && proEntitlement.isActive()) {
                    SubscriptionFragment fragment = SubscriptionFragment.this;
                    SubscriptionSuccessDialogFragment dialog = new SubscriptionSuccessDialogFragment();
                    SubscriptionDialogHandler clickListener = new SubscriptionDialogHandler(fragment);
                    // The listener is set before show, so it is already in place when the dialog
                    // appears.
                    dialog.listener = clickListener;
                    // The dialog is added to the activity's fragment manager rather than this
                    // fragment's child manager, under the tag "Dialog".
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), "Dialog");
                } else {
                    AppLogger.log("Unknown product purchased");
                }
                return Unit.INSTANCE;
            }

            public PurchaseSuccessListener() {
                super(2);
            }
        }

        // The error listener is passed before the success listener; both run only when the
        // purchase flow completes.
        ListenerConversionsKt.purchasePackageWith(purchases, activity, subscriptionPackage, new PurchaseErrorListener(), new PurchaseSuccessListener());
    }
}
