/*
 * Shows the onboarding layout when it is created and does nothing else; it keeps no state and
 * handles no input.
 */
package com.ixdenor.contractor.startup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdenor.contractor.R;

public final class OnboardingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_onboarding);
    }
}
