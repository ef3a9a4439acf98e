package com.ixdenor.contractor;

import android.app.Activity;
import android.view.View;

import com.ixdenor.contractor.ui.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
