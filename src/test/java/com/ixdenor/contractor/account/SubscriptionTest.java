/*
 * Drives the subscription flows from the home screen's drawer. An unpaid signed-in user opens
 * SubscriptionActivity, sees both plans, and each upgrade attempt leaves them unsubscribed with
 * the screen still open. A user given an active Pro entitlement gets a dialog on the home screen
 * instead. That user then reaches the manage and cancel pages through Settings > Account, where
 * cancelling needs a chosen reason before it writes a cancellation_records document and opens the
 * store's subscription page.
 */
package com.ixdenor.contractor.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.subscription.SubscriptionFragment;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.settings.account.CancelSubscriptionFragment;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.subscription2.SubscriptionManager;
import app.subscription2.SubscriptionSuccessDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase from the drawer; manage and cancel for a subscriber. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SubscriptionTest {
    /**
     * Message expected after the first Upgrade tap in the unpaid user's test.
     */
    private static final String STORE_PROBLEM = "There was a problem with the store.";

    /**
     * The activity's pages are Navigation destinations; the primary navigation fragment of the
     * host's child manager is the page on display. The activity's layout needs a fragment with the
     * id nav_host_fragment.
     */
    private static Fragment shown(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void unpaidUserSeesBothOffersAndBuyingThroughTheStoreLeavesThemUnpaid() throws Exception {
        MainActivity home = AppRun.startSignedIn();
        Activity screen = AppRun.openDrawerItem(home, AppRun.SUBSCRIPTION);

        assertEquals(SubscriptionActivity.class, screen.getClass());
        SubscriptionFragment plans = (SubscriptionFragment) shown((FragmentActivity) screen);
        // The monthly plan is selected before the user touches anything.
        assertTrue(((RadioButton) Screen.text(screen, "Monthly: $9.99 a month")).isChecked());
        assertNotNull(Screen.text(screen, "Yearly: $89.99 a year"));
        // The offerings (OfferingsViewModel) hold both plans the upgrade button buys.
        List<String> skus = new ArrayList<>();
        // Each package becomes "sku price", so the assertion checks plan order and prices
        // together: monthly first, then annual.
        for (Package p : plans.packages) skus.add(p.getProduct().getSku() + " " + p.getProduct().getPrice());
        assertEquals(Arrays.asList("pro_monthly_subscription $9.99", "pro_annual_subscription $89.99"), skus);

        Screen.tap(screen, "Upgrade");
        assertNotNull("no store message", Screen.text(screen, STORE_PROBLEM));

        Screen.tap(screen, "Yearly: $89.99 a year");
        // Tapping the yearly radio button sets selectedPlan to 2.
        assertEquals(2, plans.selectedPlan);
        Screen.tap(screen, "Upgrade");

        // After the yearly attempt there is still no active subscription, no fragment tagged
        // "Dialog" and the activity is not finishing.
        assertFalse(SubscriptionManager.hasActiveSubscription());
        assertNull(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Dialog"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void subscriberGetsTheProDialogAndCancellingRecordsTheReason() throws Exception {
        MainActivity home = AppRun.startSignedIn();
        String uid = AppRun.uid();
        // The entitlement ends 200 days from now: 200 × 86,400,000 ms is 17,280,000,000 ms, which
        // needs long arithmetic because it is above the int maximum.
        Purchases.setActiveEntitlementForTest("Pro", "pro_annual_subscription", new Date(System.currentTimeMillis() + 200L * 86_400_000L));

        // For a subscriber the drawer item starts no activity, so openDrawerItem returns the home
        // screen itself and a dialog is shown instead.
        assertEquals(home, AppRun.openDrawerItem(home, AppRun.SUBSCRIPTION));
        Dialog proDialog = ShadowDialog.getLatestDialog();
        assertTrue(proDialog.isShowing());
        assertNotNull(Screen.text(proDialog.getWindow().getDecorView(), "Pro user"));
        assertNotNull(Screen.text(proDialog.getWindow().getDecorView(), "You have an active subscription. Thank you!"));
        proDialog.dismiss();

        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        Screen.tap(settings, "Account");
        Screen.tap(settings, "Manage subscription");
        // Manage subscription on the account page starts another activity, which followNext
        // returns.
        FragmentActivity manage = (FragmentActivity) AppRun.followNext(settings);
        assertTrue(shown(manage) instanceof ManageSubscriptionFragment);
        assertNotNull(Screen.text(manage, "Yearly subscription"));

        Screen.tap(manage, "Manage subscription");
        Intent store = shadowOf(manage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names the subscribed product's sku as a query parameter.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro_annual_subscription", store.getDataString());

        Screen.tap(manage, "Cancel subscription");
        assertTrue(shown(manage) instanceof CancelSubscriptionFragment);
        // Without a reason nothing is recorded and the store is not opened.
        Screen.tap(manage, "Cancel subscription");
        assertNotNull(Screen.text(manage, "Please select a reason for cancelling."));
        assertNull(shadowOf(manage).getNextStartedActivity());
        assertFalse(FirebaseFirestore.getInstance().collection("cancellation_records").document(uid).get().getResult().exists());

        Screen.tap(manage, "I found another app");
        Screen.tap(manage, "Cancel subscription");

        // The second store opening goes to the same page as the manage screen's link.
        assertEquals(store.getDataString(), shadowOf(manage).getNextStartedActivity().getDataString());
        DocumentSnapshot record = FirebaseFirestore.getInstance().collection("cancellation_records").document(uid).get().getResult();
        assertTrue(record.exists());
        // The record stores the reason's own wording, which differs from the option's label on
        // screen.
        assertEquals("Found another app", record.getString("reason"));
        assertEquals(uid, record.getString("uid"));
        // The record's completed flag starts out false.
        assertEquals(Boolean.FALSE, record.getBoolean("completed"));
    }
}
