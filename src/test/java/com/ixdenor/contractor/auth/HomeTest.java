/*
 * Checks the home screen on Robolectric in two ways. First, a returning signed-in user relaunches
 * straight into MainActivity, and its estimate list plus the static fields of AuthActivity's
 * listeners reflect Firestore data seeded beforehand. Second, the drawer swaps list fragments and
 * action bar titles. documentList confirms which DocumentListFragment is shown and with which
 * type, and tab reads one tab's label.
 */
package com.ixdenor.contractor.auth;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.company.ui.LastCompanyInfo;
import app.ui.DocumentListFragment;
import app.subscription2.Subscribers;
import listeners.AccountListener;
import listeners.TaxRateListener;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A returning user's start (AuthActivity's listeners, straight to home) and the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The fragment's "document_type" argument holds a serialized DocumentType and must equal the
     * expected type. The failure message names whatever fragment is shown instead.
     */
    private static DocumentListFragment documentList(MainActivity home, DocumentType type) {
        Fragment shown = AppRun.homeContent(home);
        assertTrue("shown: " + shown, shown instanceof DocumentListFragment);
        assertEquals(type, shown.requireArguments().getSerializable("document_type"));
        return (DocumentListFragment) shown;
    }

    /**
     * String.valueOf turns a tab with no text into "null" instead of throwing. A position past the
     * last tab still fails, because getTabAt returns null.
     */
    private static String tab(DocumentListFragment list, int position) {
        TabLayout.Tab tab = list.tabLayout.getTabAt(position);
        return String.valueOf(tab.getText());
    }

    @Test
    public void signedInUserGoesStraightHomeToTheEstimatesWithTheirDocumentsLoaded() throws Exception {
        AppRun.resetStandIns();
        // The data is seeded under user_data/{uid} before the relaunch, so the listeners attached
        // at start read one sent document and a default tax rate.
        String uid = AppRun.createAccount(AppRun.NAME, AppRun.EMAIL, AppRun.PASSWORD, AppRun.INDUSTRY);
        DocumentReference user = FirebaseFirestore.getInstance().collection("user_data").document(uid);
        Map<String, Object> sent = new HashMap<>();
        sent.put("uid", uid);
        sent.put("documentId", "EST-1");
        sent.put("type", "ESTIMATE");
        user.collection("sent_documents").document("EST-1").set(sent);
        Map<String, Object> tax = new HashMap<>();
        tax.put("name", "State tax");
        // The rate is stored as the integer 7 and compared later as 7. Only the name and rate of
        // the tax are checked.
        tax.put("rate", 7);
        tax.put("taxType", "percent");
        user.collection("settings").document("default_tax_rate").set(tax);

        Activity shown = AppRun.relaunch();

        assertTrue("shown: " + shown, shown instanceof MainActivity);
        MainActivity home = (MainActivity) shown;
        DocumentListFragment estimates = documentList(home, DocumentType.ESTIMATE);
        // The estimate list has four tabs. Only positions 1 (closed) and 2 (open) are checked
        // here.
        assertEquals(4, estimates.tabLayout.getTabCount());
        assertEquals(home.getString(R.string.document_status_closed), tab(estimates, 1));
        assertEquals(home.getString(R.string.document_status_open), tab(estimates, 2));
        // AuthActivity's snapshot listeners: account (a device token is written to it), company,
        // sent documents (the free-trial count) and default tax rate.
        assertEquals(AppRun.EMAIL, AccountListener.account.getEmail());
        String token = FirebaseFirestore.getInstance().collection("ixdenor_account").document(uid).get().getResult()
                .getString("fcmToken");
        // A non-empty fcmToken on the account shows that the account listener wrote a device token
        // after start.
        assertFalse(token == null || token.isEmpty());
        assertEquals(uid, LastCompanyInfo.companyInfo.getFirebaseUid());
        // The one seeded sent document is the only entry, identified by its documentId "EST-1".
        assertEquals(1, Subscribers.data.size());
        assertEquals("EST-1", Subscribers.data.get(0).documentId);
        assertEquals("State tax", TaxRateListener.defaultTaxRate.name);
        assertEquals(7, TaxRateListener.defaultTaxRate.rate);
    }

    @Test
    public void drawerOpensTheInvoiceAndEstimateLists() throws Exception {
        MainActivity home = AppRun.startSignedIn();

        // openDrawerItem returns the same MainActivity, so the drawer changes the fragment in
        // place instead of starting a new activity.
        assertSame(home, AppRun.openDrawerItem(home, AppRun.INVOICES));
        DocumentListFragment invoices = documentList(home, DocumentType.INVOICE);
        assertEquals(home.getString(R.string.document_status_paid), tab(invoices, 1));
        assertEquals(home.getString(R.string.title_invoice), String.valueOf(home.getSupportActionBar().getTitle()));

        // Switching back to estimates restores both the estimate list type and its title.
        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        documentList(home, DocumentType.ESTIMATE);
        assertEquals(home.getString(R.string.title_estimate), String.valueOf(home.getSupportActionBar().getTitle()));
    }
}
