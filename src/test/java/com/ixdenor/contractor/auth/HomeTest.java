package com.ixdenor.contractor.auth;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.company.ui.LastCompanyInfo;
import app.ui.DocumentListFragment;
import listeners.AccountListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A returning user's start (AuthActivity's listeners, straight to home) and the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static DocumentListFragment documentList(MainActivity home, DocumentType type) {
        Fragment shown = AppRun.homeContent(home);
        assertTrue("shown: " + shown, shown instanceof DocumentListFragment);
        assertEquals(type, shown.requireArguments().getSerializable("document_type"));
        return (DocumentListFragment) shown;
    }

    private static String tab(DocumentListFragment list, int position) {
        TabLayout.Tab tab = list.tabLayout.getTabAt(position);
        return String.valueOf(tab.getText());
    }

    @Test
    public void signedInUserGoesStraightHomeToTheEstimates() throws Exception {
        MainActivity home = AppRun.startSignedIn();

        DocumentListFragment estimates = documentList(home, DocumentType.ESTIMATE);
        assertEquals(4, estimates.tabLayout.getTabCount());
        assertEquals(home.getString(R.string.document_status_closed), tab(estimates, 1));
        assertEquals(home.getString(R.string.document_status_open), tab(estimates, 2));
        // AuthActivity's snapshot listeners read the account and company the sign-up made.
        assertNotNull(AccountListener.account);
        assertEquals(AppRun.EMAIL, AccountListener.account.getEmail());
        assertNotNull(LastCompanyInfo.companyInfo);
    }

    @Test
    public void drawerOpensTheInvoiceAndEstimateLists() throws Exception {
        MainActivity home = AppRun.startSignedIn();

        assertSame(home, AppRun.openDrawerItem(home, AppRun.INVOICES));
        DocumentListFragment invoices = documentList(home, DocumentType.INVOICE);
        assertEquals(home.getString(R.string.document_status_paid), tab(invoices, 1));
        assertEquals(home.getString(R.string.title_invoice), String.valueOf(home.getSupportActionBar().getTitle()));

        AppRun.openDrawerItem(home, AppRun.ESTIMATES);
        documentList(home, DocumentType.ESTIMATE);
        assertEquals(home.getString(R.string.title_estimate), String.valueOf(home.getSupportActionBar().getTitle()));
    }
}
