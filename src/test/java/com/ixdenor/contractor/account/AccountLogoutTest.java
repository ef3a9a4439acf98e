package com.ixdenor.contractor.account;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.auth.AuthActivity;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account page (Settings > Account) and logging out from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AccountLogoutTest {

    @Test
    public void accountPageShowsTheAccountAndLogOutReturnsToTheLoginScreenForGood() throws Exception {
        // A user who is already signed in, so the app opens straight to the home screen.
        MainActivity home = AppRun.startSignedIn();
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        Screen.tap(settings, "Account");

        // The signed-in user's account document (ixdenor_account/{uid}) fills the page.
        assertEquals(AppRun.NAME, Screen.summaryOf(settings, "Name"));
        assertEquals(AppRun.EMAIL, Screen.summaryOf(settings, "E-mail"));
        assertEquals("email", Screen.summaryOf(settings, "Login method"));
        // The account number's value is not fixed here, so only its presence is checked.
        assertNotNull(Screen.summaryOf(settings, "Account number"));

        Screen.tap(settings, "Log out");

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The app starts over at the splash screen, which goes on to the login screen.
        Activity shown = AppRun.followNext(settings);
        assertEquals(AuthActivity.class, shown.getClass());
        assertTrue(shown.findViewById(R.id.button_sign_in).isShown());
        // LogoutWorker ran: it logs the logout with the account's login method.
        AppRun.waitFor(() -> FirebaseAnalytics.lastParamsForTest("logout") != null);
        Bundle logout = FirebaseAnalytics.lastParamsForTest("logout");
        assertNotNull("LogoutWorker logged no logout event", logout);
        assertEquals("email", logout.getString("login_method"));

        // Opening the app again still shows the login screen.
        Activity again = AppRun.relaunch();
        assertEquals(AuthActivity.class, again.getClass());
        assertTrue(again.findViewById(R.id.button_sign_in).isShown());
    }
}
