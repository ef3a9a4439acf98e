/*
 * Checks the app's start under Robolectric. A fresh start through AppRun must end on the login
 * screen with the e-mail, password and enabled sign-in controls shown. A splash screen paused and
 * resumed before its delay runs out must start the login screen exactly once.
 */
package com.ixdenor.contractor;

import android.app.Activity;
import android.view.View;

import com.ixdenor.contractor.startup.StartupActivity;
import com.ixdenor.contractor.ui.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashLeadsANewUserToTheLoginScreen() throws Exception {
        Activity shown = AppRun.start();

        assertEquals(AuthActivity.class, shown.getClass());
        assertTrue(shown.findViewById(R.id.edit_text_email).isShown());
        assertTrue(shown.findViewById(R.id.edit_text_password).isShown());
        View signIn = shown.findViewById(R.id.button_sign_in);
        assertTrue(signIn.isShown() && signIn.isEnabled());
    }

    @Test
    public void leavingAndReturningDuringTheSplashOpensTheLoginScreenOnce() throws Exception {
        // start() is not used here because it would follow the launched activities itself;
        // resetting and initialising by hand keeps a controller on StartupActivity for the pause
        // and resume.
        AppRun.resetStandIns();
        AppRun.initProcess();
        ActivityController<StartupActivity> splash =
                Robolectric.buildActivity(StartupActivity.class, AppRun.launcherIntent()).setup();
        // Pauses and resumes one second in, while the splash is still waiting; the five-second
        // idle after it lets every pending start run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.pause().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        ShadowActivity shadow = shadowOf(splash.get());
        // getNextStartedActivity removes each intent it returns, so the first call must give
        // AuthActivity and the second must find nothing left.
        assertEquals(AuthActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }
}
