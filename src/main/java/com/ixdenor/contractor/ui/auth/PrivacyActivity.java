/*
 * Activity that only shows the activity_privacy layout; it has no state or logic of its own.
 */
package com.ixdenor.contractor.ui.auth;

import android.os.Bundle;

import com.ixdenor.contractor.R;

import androidx.appcompat.app.AppCompatActivity;

public final class PrivacyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
    }
}
