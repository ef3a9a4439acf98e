package com.ixdenor.contractor.ui.auth;

import android.os.Bundle;

import com.ixdenor.contractor.R;

import n.h_2;

/**
 * Shows only the static privacy layout.
 */
public final class PrivacyActivity extends h_2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
    }
}
